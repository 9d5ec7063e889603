/*
 * Adapts the tabs' ignoreUrl handler into a Kotlin Function1 over strings; a non-String argument
 * throws ClassCastException, and the int constructor ignores its argument.
 */
package life.league.zendedex.experience.presentation.landing.view;

import kotlin.jvm.functions.Function1;

public final class LandingTabLabelMapper implements Function1 {
  public LandingTabLabelMapper() {
  }

  @Override
  public final Object invoke(Object obj) {
    return JourneyExperienceLandingViewKt$JourneyExperienceLandingTabs$1$2$2.ignoreUrl((String) obj);
  }

  public LandingTabLabelMapper(int i) {
  }
}
