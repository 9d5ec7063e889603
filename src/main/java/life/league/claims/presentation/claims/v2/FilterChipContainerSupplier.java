/*
 * Kotlin no-argument function; every call delegates to handleClick on
 * ComposableSingletons$FilterChipContainerV2Kt$1 and returns its result.
 */
package life.league.claims.presentation.claims.v2;

import kotlin.jvm.functions.Function0;

public final class FilterChipContainerSupplier implements Function0 {
  public FilterChipContainerSupplier() {}

  @Override
  public final Object invoke() {
    return ((Object) (ComposableSingletons$FilterChipContainerV2Kt$1.handleClick()));
  }

  public FilterChipContainerSupplier(int i) {}
}
