/*
 * Jumps the lazy list straight to its first item, without animation.
 */
package life.league.messaging.presentation.messageview

import androidx.compose.foundation.lazy.LazyListState

private suspend fun scrollToTop(listState: LazyListState) {
    listState.scrollToItem(0)
}
