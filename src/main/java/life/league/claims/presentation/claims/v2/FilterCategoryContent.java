/*
 * Kotlin one-argument function that casts its argument to FilterCategoryUIModel and returns what
 * handleCategory on ComposableSingletons$FilterCategoriesKt$1 produces.
 */
package life.league.claims.presentation.claims.v2;

import kotlin.jvm.functions.Function1;

import life.league.claims.presentation.claims.filters.FilterCategoryUIModel;

public final class FilterCategoryContent implements Function1 {
  public FilterCategoryContent() {}

  @Override
  public final Object invoke(Object it) {
    return ((Object) (ComposableSingletons$FilterCategoriesKt$1.handleCategory((FilterCategoryUIModel) it)));
  }

  public FilterCategoryContent(int i) {}
}
