/*
 * Adapts ComposableSingletons$JourneyExperienceLandingHeaderKt$2.onAction into a Kotlin Function1
 * over landing view model actions; a non-Action argument throws ClassCastException, and the int
 * constructor ignores its argument.
 */
package life.league.zendedex.experience.presentation.landing.view;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.experience.presentation.landing.viewmodels.JourneyExperienceLandingViewModel;

public final class HeaderSecondaryActionHandler implements Function1 {
  public HeaderSecondaryActionHandler() {
  }

  @Override
  public final Object invoke(Object obj) {
    return ComposableSingletons$JourneyExperienceLandingHeaderKt$2.onAction((JourneyExperienceLandingViewModel.Action) obj);
  }

  public HeaderSecondaryActionHandler(int i) {
  }
}
