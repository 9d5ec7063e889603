/*
 * Adapts Kotlin's two-argument Function2 to EpoxyHealthProgramsCarousel.noopChallengeClick,
 * casting its arguments to Integer and Challenge, and neither constructor stores anything.
 */
package life.league.zendedex.programs;

import kotlin.jvm.functions.Function2;

import life.league.zendedex.challenges.challenge.repository.models.Challenge;

public final class CarouselChallengeIndexInvoker implements Function2 {
  public CarouselChallengeIndexInvoker() {}

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return EpoxyHealthProgramsCarousel.noopChallengeClick((Integer) obj, (Challenge) obj2);
  }

  public CarouselChallengeIndexInvoker(int i) {}
}
