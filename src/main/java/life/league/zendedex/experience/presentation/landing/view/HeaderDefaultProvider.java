/*
 * Supplies the result of ComposableSingletons$JourneyExperienceLandingHeaderKt$4.alwaysFalse as a
 * Kotlin Function0; the int constructor ignores its argument.
 */
package life.league.zendedex.experience.presentation.landing.view;

import kotlin.jvm.functions.Function0;

public final class HeaderDefaultProvider implements Function0 {
  public HeaderDefaultProvider() {
  }

  @Override
  public final Object invoke() {
    return ComposableSingletons$JourneyExperienceLandingHeaderKt$4.alwaysFalse();
  }

  public HeaderDefaultProvider(int i) {
  }
}
