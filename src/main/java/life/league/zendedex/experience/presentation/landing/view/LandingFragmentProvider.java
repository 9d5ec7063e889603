/*
 * Supplies the result of JourneyExperienceLandingFragment.provideRewardsViews as a Kotlin
 * Function0; the int constructor ignores its argument.
 */
package life.league.zendedex.experience.presentation.landing.view;

import kotlin.jvm.functions.Function0;

public final class LandingFragmentProvider implements Function0 {
  public LandingFragmentProvider() {
  }

  @Override
  public final Object invoke() {
    return JourneyExperienceLandingFragment.provideRewardsViews();
  }

  public LandingFragmentProvider(int i) {
  }
}
