/*
 * Suspends while animating the list to the given index, so it must be called from a coroutine.
 */
package life.league.wallet.dependents.dependentforms

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToItem(listState: LazyListState, index: Int) {
    // Scrolls to requested item
    listState.animateScrollToItem(index)
}
