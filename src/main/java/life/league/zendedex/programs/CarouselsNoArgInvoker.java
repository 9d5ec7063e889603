/*
 * Adapts Kotlin's Function0 so that invoking it returns
 * EpoxyHealthProgramsCarousels.defaultOnViewAllClick(), and it holds no state.
 */
package life.league.zendedex.programs;

import kotlin.jvm.functions.Function0;

public final class CarouselsNoArgInvoker implements Function0 {
  public CarouselsNoArgInvoker() {}

  @Override
  public final Object invoke() {
    return EpoxyHealthProgramsCarousels.defaultOnViewAllClick();
  }

  public CarouselsNoArgInvoker(int i) {}
}
