/*
 * Kotlin one-argument function used as a LazyColumn content block. When it is invoked with the
 * list's LazyListScope receiver, it forwards sixteen held values plus that scope to
 * ClaimsPaginatedListV2Kt.claimsPaginatedListBeforeContentEntry. It holds fewer values than
 * ClaimsPaginatedListComposable: it has no retry, scroll-end, first-visible-index or visible-count
 * value. All fields are final, so every call emits items from the same snapshot, and changed
 * inputs need a new instance.
 */
package life.league.claims.presentation.claims.v2;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.claims.configuration.ClaimsDrawables;
import life.league.claims.configuration.ClaimsExtensions;
import life.league.claims.presentation.claims.ClaimsState;

public final class ClaimsPaginatedListContent implements Function1 {
  public final Function2 itemContent;

  public final Function1 onCategoryClick;

  public final Function0 onClearFilters;

  public final Function0 onFilterClick;

  public final Function1 onFilterSelected;

  public final Function0 onRefresh;

  public final Function1 onStatusToggle;

  public final Function1 onValueClick;

  public final Function1 onPageSelected;

  public final Function1 onSortChange;

  public final Function1 onClaimClick;

  public final boolean isRefreshing;

  public final boolean isEmpty;

  public final ClaimsState state;

  public final ClaimsDrawables drawables;

  public final ClaimsExtensions extensions;

  /**
   * Here onRefresh comes before itemContent and onSortChange comes last, which is not the order
   * ClaimsPaginatedListComposable uses. Parameters of the same type can be swapped without a
   * compile error.
   */
  public ClaimsPaginatedListContent(ClaimsState state, ClaimsDrawables drawables,
      ClaimsExtensions extensions, boolean isRefreshing, Function1 onClaimClick,
      Function1 onFilterSelected,
      Function1 onPageSelected, boolean isEmpty,
      Function0 onFilterClick, Function0 onRefresh,
      Function2 itemContent, Function1 onStatusToggle,
      Function1 onCategoryClick, Function1 onValueClick,
      Function0 onClearFilters, Function1 onSortChange) {
    this.state = state;
    this.drawables = drawables;
    this.extensions = extensions;
    this.isRefreshing = isRefreshing;
    this.onClaimClick = onClaimClick;
    this.onFilterSelected = onFilterSelected;
    this.onPageSelected = onPageSelected;
    this.isEmpty = isEmpty;
    this.onFilterClick = onFilterClick;
    this.onRefresh = onRefresh;
    this.itemContent = itemContent;
    this.onStatusToggle = onStatusToggle;
    this.onCategoryClick = onCategoryClick;
    this.onValueClick = onValueClick;
    this.onClearFilters = onClearFilters;
    this.onSortChange = onSortChange;
  }

  @Override
  public final Object invoke(Object $this$LazyColumn) {
    // The receiver arrives untyped and is cast to LazyListScope, so any other object throws
    // ClassCastException.
    return ((Object) (ClaimsPaginatedListV2Kt.claimsPaginatedListBeforeContentEntry(state, drawables, extensions, isRefreshing, onClaimClick, onFilterSelected, onPageSelected, isEmpty, onFilterClick, onRefresh, itemContent, onStatusToggle, onCategoryClick, onValueClick, onClearFilters, onSortChange, (LazyListScope) $this$LazyColumn)));
  }
}
