/*
 * Adapts Kotlin's Function0 so that invoking it returns
 * EpoxyHealthProgramsCarousel$Content$1.noopViewAllClick(), and it holds no state.
 */
package life.league.zendedex.programs;

import kotlin.jvm.functions.Function0;

public final class ContentNoArgInvoker implements Function0 {
  public ContentNoArgInvoker() {}

  @Override
  public final Object invoke() {
    return EpoxyHealthProgramsCarousel$Content$1.noopViewAllClick();
  }

  public ContentNoArgInvoker(int i) {}
}
