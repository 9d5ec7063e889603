/*
 * Supplies the result of ComposableSingletons$JourneyExperienceLandingHeaderKt$3.alwaysTrue as a
 * Kotlin Function0; the int constructor ignores its argument.
 */
package life.league.zendedex.experience.presentation.landing.view;

import kotlin.jvm.functions.Function0;

public final class HeaderEmptyProvider implements Function0 {
  public HeaderEmptyProvider() {
  }

  @Override
  public final Object invoke() {
    return ComposableSingletons$JourneyExperienceLandingHeaderKt$3.alwaysTrue();
  }

  public HeaderEmptyProvider(int i) {
  }
}
