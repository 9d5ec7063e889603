/*
 * Adapts ComposableSingletons$JourneyExperienceLandingHeaderKt$4.onAction into a Kotlin Function1
 * over landing view model actions; a non-Action argument throws ClassCastException, and the int
 * constructor ignores its argument.
 */
package life.league.zendedex.experience.presentation.landing.view;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.experience.presentation.landing.viewmodels.JourneyExperienceLandingViewModel;

public final class HeaderFourthActionHandler implements Function1 {
  public HeaderFourthActionHandler() {
  }

  @Override
  public final Object invoke(Object obj) {
    return ComposableSingletons$JourneyExperienceLandingHeaderKt$4.onAction((JourneyExperienceLandingViewModel.Action) obj);
  }

  public HeaderFourthActionHandler(int i) {
  }
}
