/*
 * Supplies the result of JourneyExperienceLandingFragment.provideNavigators as a Kotlin Function0;
 * the int constructor ignores its argument.
 */
package life.league.zendedex.experience.presentation.landing.view;

import kotlin.jvm.functions.Function0;

public final class LandingFragmentInstanceProvider implements Function0 {
  public LandingFragmentInstanceProvider() {
  }

  @Override
  public final Object invoke() {
    return JourneyExperienceLandingFragment.provideNavigators();
  }

  public LandingFragmentInstanceProvider(int i) {
  }
}
