/*
 * Kotlin one-argument function that casts its argument to FilterValueUiModel and returns the
 * result of handleValue on ComposableSingletons$FilterChipContainerV2Kt$1.
 */
package life.league.claims.presentation.claims.v2;

import kotlin.jvm.functions.Function1;

import life.league.claims.presentation.claims.filters.FilterValueUiModel;

public final class FilterValueContent implements Function1 {
  public FilterValueContent() {}

  @Override
  public final Object invoke(Object it) {
    return ((Object) (ComposableSingletons$FilterChipContainerV2Kt$1.handleValue((FilterValueUiModel) it)));
  }

  public FilterValueContent(int i) {}
}
