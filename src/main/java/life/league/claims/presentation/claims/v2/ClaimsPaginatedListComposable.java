/*
 * Kotlin two-argument function object that holds every input of the paginated claims list. When it
 * is invoked with a Composer and a change mask, it passes all of them, unchanged, to
 * ClaimsPaginatedListV2Kt.restartClaimsPaginatedListV2. The constructor fixes all twenty values as
 * final fields, so each call replays the same state, drawables, extensions, flags, callbacks and
 * scroll numbers. Only the composer and the Integer mask vary from call to call.
 */
package life.league.claims.presentation.claims.v2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.claims.configuration.ClaimsDrawables;
import life.league.claims.configuration.ClaimsExtensions;
import life.league.claims.presentation.claims.ClaimsState;

public final class ClaimsPaginatedListComposable implements Function2 {
  public final int visibleCount;

  public final ClaimsDrawables drawables;

  public final ClaimsExtensions extensions;

  public final boolean isRefreshing;

  public final Function0 onFilterClick;

  public final Function1 onCategoryClick;

  public final Function0 onRetry;

  public final Function1 onClaimClick;

  public final int firstVisibleIndex;

  public final Function1 onFilterSelected;

  public final Function1 onPageSelected;

  public final Function1 onSortChange;

  public final Function1 onStatusToggle;

  public final Function0 onClearFilters;

  public final Function1 onValueClick;

  public final Function1 onScrollEnd;

  public final Function2 itemContent;

  public final Function0 onRefresh;

  public final ClaimsState state;

  public final boolean isEmpty;

  /**
   * Parameter order differs from the order the fields are declared in, so callers must follow this
   * list. Many callbacks share the type Function0 or Function1, so a swapped argument still
   * compiles but wires the wrong handler.
   */
  public ClaimsPaginatedListComposable(ClaimsState state, ClaimsDrawables drawables,
      ClaimsExtensions extensions, boolean isRefreshing, Function1 onClaimClick,
      Function1 onFilterSelected,
      Function1 onPageSelected, boolean isEmpty,
      Function0 onFilterClick, Function1 onSortChange,
      Function0 onRefresh, Function0 onClearFilters,
      Function2 itemContent, Function1 onStatusToggle,
      Function1 onCategoryClick, Function1 onValueClick,
      Function0 onRetry, Function1 onScrollEnd, int firstVisibleIndex,
      int visibleCount) {
    this.state = state;
    this.drawables = drawables;
    this.extensions = extensions;
    this.isRefreshing = isRefreshing;
    this.onClaimClick = onClaimClick;
    this.onFilterSelected = onFilterSelected;
    this.onPageSelected = onPageSelected;
    this.isEmpty = isEmpty;
    this.onFilterClick = onFilterClick;
    this.onSortChange = onSortChange;
    this.onRefresh = onRefresh;
    this.onClearFilters = onClearFilters;
    this.itemContent = itemContent;
    this.onStatusToggle = onStatusToggle;
    this.onCategoryClick = onCategoryClick;
    this.onValueClick = onValueClick;
    this.onRetry = onRetry;
    this.onScrollEnd = onScrollEnd;
    this.firstVisibleIndex = firstVisibleIndex;
    this.visibleCount = visibleCount;
  }

  @Override
  public final Object invoke(Object $composer, Object $changed) {
    // Argument order here must match the helper's parameter list exactly. A first argument that is
    // not a Composer, or a second that is not an Integer, throws ClassCastException.
    return ((Object) (ClaimsPaginatedListV2Kt.restartClaimsPaginatedListV2(state, drawables, extensions, isRefreshing, onClaimClick, onFilterSelected, onPageSelected, isEmpty, onFilterClick, onSortChange, onRefresh, onClearFilters, itemContent, onStatusToggle, onCategoryClick, onValueClick, onRetry, onScrollEnd, firstVisibleIndex, visibleCount, (Composer) $composer, (Integer) $changed)));
  }
}
