/*
 * Kotlin one-argument function used as the LazyColumn content block for the claims summary list.
 * It holds the claims list, a visible count, a header flag, drawables, filter items and two
 * callbacks. When invoked, it passes them with the LazyListScope receiver to
 * ClaimsScreenKt.buildSummaryListContent and returns that result.
 */
package life.league.claims.presentation.claimsummary;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.jvm.functions.Function1;

import life.league.claims.configuration.ClaimsDrawables;
import life.league.claims.presentation.widgets.filterchip.FilterItems;

public final class ClaimsSummaryListContent implements Function1 {
  public final List claims;

  public final Function1 onClaimClick;

  public final Function1 onFilterChange;

  public final ClaimsDrawables drawables;

  public final int visibleCount;

  public final FilterItems filterItems;

  public final boolean showHeader;

  public ClaimsSummaryListContent(List claims,
      int visibleCount, boolean showHeader, ClaimsDrawables drawables,
      Function1 onClaimClick, FilterItems filterItems,
      Function1 onFilterChange) {
    this.claims = claims;
    this.visibleCount = visibleCount;
    this.showHeader = showHeader;
    this.drawables = drawables;
    this.onClaimClick = onClaimClick;
    this.filterItems = filterItems;
    this.onFilterChange = onFilterChange;
  }

  @Override
  public final Object invoke(Object $this$LazyColumn) {
    // A receiver that is not a LazyListScope throws ClassCastException. The held values go to the
    // helper in constructor order.
    return ClaimsScreenKt.buildSummaryListContent(claims, visibleCount, showHeader, drawables, onClaimClick, filterItems, onFilterChange, (LazyListScope) $this$LazyColumn);
  }
}
