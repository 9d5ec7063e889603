/*
 * Adapts Kotlin's Function0 so that invoking it returns
 * EpoxyHealthProgramsCarousel.noopViewAllClick(), and it holds no state.
 */
package life.league.zendedex.programs;

import kotlin.jvm.functions.Function0;

public final class CarouselNoArgInvoker implements Function0 {
  public CarouselNoArgInvoker() {}

  @Override
  public final Object invoke() {
    return EpoxyHealthProgramsCarousel.noopViewAllClick();
  }

  public CarouselNoArgInvoker(int i) {}
}
