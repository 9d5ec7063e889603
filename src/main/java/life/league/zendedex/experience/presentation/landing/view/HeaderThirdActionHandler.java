/*
 * Adapts ComposableSingletons$JourneyExperienceLandingHeaderKt$3.onAction into a Kotlin Function1
 * over landing view model actions; a non-Action argument throws ClassCastException, and the int
 * constructor ignores its argument.
 */
package life.league.zendedex.experience.presentation.landing.view;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.experience.presentation.landing.viewmodels.JourneyExperienceLandingViewModel;

public final class HeaderThirdActionHandler implements Function1 {
  public HeaderThirdActionHandler() {
  }

  @Override
  public final Object invoke(Object obj) {
    return ComposableSingletons$JourneyExperienceLandingHeaderKt$3.onAction((JourneyExperienceLandingViewModel.Action) obj);
  }

  public HeaderThirdActionHandler(int i) {
  }
}
