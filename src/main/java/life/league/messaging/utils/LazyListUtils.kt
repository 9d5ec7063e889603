/*
 * Scroll checks on a lazy list: first item at the top, or last item visible; empty layouts count
 * as not at end.
 */
package life.league.messaging.utils

import androidx.compose.foundation.lazy.LazyListState

internal fun LazyListState.isFirstItemVisible(): Boolean = firstVisibleItemIndex == 0

internal fun LazyListState.isScrolledToEnd() = layoutInfo.visibleItemsInfo.lastOrNull()?.let {
    it.index == layoutInfo.totalItemsCount - 1
} ?: false
