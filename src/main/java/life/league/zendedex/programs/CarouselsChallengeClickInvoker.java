/*
 * Adapts Kotlin's Function1 to EpoxyHealthProgramsCarousels.defaultOnChallengeClick, casting its
 * single argument to String, and it holds no state.
 */
package life.league.zendedex.programs;

import kotlin.jvm.functions.Function1;

public final class CarouselsChallengeClickInvoker implements Function1 {
  public CarouselsChallengeClickInvoker() {}

  @Override
  public final Object invoke(Object obj) {
    return EpoxyHealthProgramsCarousels.defaultOnChallengeClick((String) obj);
  }

  public CarouselsChallengeClickInvoker(int i) {}
}
