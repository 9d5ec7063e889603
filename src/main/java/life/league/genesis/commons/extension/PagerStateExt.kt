/*
 * Scroll a pager one page forward or back in a coroutine launched on the given scope. Nothing
 * happens at the first or last page.
 */
package life.league.genesis.commons.extension

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun PagerState.skipToNext(coroutineScope: CoroutineScope) {
    coroutineScope.launch {
        // currentPage is read when the coroutine runs, not when the helper is called.
        if (currentPage + 1 < pageCount) {
            animateScrollToPage(currentPage + 1)
        }
    }
}

fun PagerState.skipToPrevious(coroutineScope: CoroutineScope) {
    coroutineScope.launch {
        if (currentPage - 1 >= 0) {
            animateScrollToPage(currentPage - 1)
        }
    }
}
