/*
 * Holds everything the history screen renders: the loaded items, the user's time zone, the loading
 * status of the whole screen and the paging flags for loading more.
 */
package life.league.zendedex.history.presentation.state

import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.zendedex.history.domain.model.HistoryItem
import java.util.TimeZone

data class HistoryViewState(
    val data: List<HistoryItem> = mutableListOf(),
    val userTimeZone: TimeZone = TimeZone.getDefault(),
    val screenState: State<Unit> = Uninitialized(),
    val showEmptyState: Boolean = false,
    val isLoadingNext: Boolean = false,
    val isLoadingNextFailed: Boolean = false,
    val nextPage: String? = null
) {
    /**
     * The load-more button shows whenever a next page token exists, including while a page is
     * loading or after a load failed.
     */
    val showLoadMoreButton: Boolean
        get() = nextPage != null
}
