/*
 * Supplies the result of JourneyExperienceLandingFragment.provideNavigationRouter as a Kotlin
 * Function0; the int constructor ignores its argument.
 */
package life.league.zendedex.experience.presentation.landing.view;

import kotlin.jvm.functions.Function0;

public final class LandingFragmentTagProvider implements Function0 {
  public LandingFragmentTagProvider() {
  }

  @Override
  public final Object invoke() {
    return JourneyExperienceLandingFragment.provideNavigationRouter();
  }

  public LandingFragmentTagProvider(int i) {
  }
}
