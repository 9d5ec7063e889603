/*
 * Computes the next history screen state from the current state and an action, as the reducer
 * plugged into the store. The first page replaces the list and sets the empty flag, later pages
 * are appended without duplicates, and failures set either the full-screen or the load-more error
 * flags.
 */
package life.league.zendedex.history.presentation.state

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.zendedex.history.domain.model.HistoryItem
import life.league.zendedex.history.presentation.state.action.HistoryViewAction

class HistoryStateReducer : (HistoryViewState, HistoryViewAction) -> HistoryViewState {

    override fun invoke(state: HistoryViewState, action: HistoryViewAction): HistoryViewState {
        return when (action) {
            is HistoryViewAction.LoadHistoryData -> {
                state.copy(screenState = Loading())
            }
            is HistoryViewAction.ShowHistoryData -> {
                // Holds the first page delivered by the action; its items are copied into a fresh
                // mutable list so a later merge can append to it.
                val oldData = action.data
                state.copy(
                    data = mutableListOf<HistoryItem>().apply { addAll(oldData.items) },
                    screenState = Loaded(Unit),
                    showEmptyState = oldData.items.isEmpty(),
                    isLoadingNext = false,
                    isLoadingNextFailed = false,
                    nextPage = oldData.nextPage,
                    userTimeZone = action.userTimeZone
                )
            }
            is HistoryViewAction.ShowFullScreenError -> {
                // Only the screen state changes, so list and paging data already loaded stay in
                // the state.
                state.copy(
                    screenState = Failed("")
                )
            }
            is HistoryViewAction.LoadMore -> {
                // Clears a previous load-more failure so that a retry shows as loading.
                state.copy(isLoadingNext = true, isLoadingNextFailed = false)
            }
            is HistoryViewAction.ShowNextPage -> {
                val nextPage = action.next
                state.copy(
                    data = state.data.merge(nextPage.items).toMutableList(),
                    showEmptyState = false,
                    isLoadingNext = false,
                    isLoadingNextFailed = false,
                    nextPage = nextPage.nextPage,
                    userTimeZone = action.userTimeZone
                )
            }
            is HistoryViewAction.ShowLoadMoreError -> {
                state.copy(isLoadingNext = false, isLoadingNextFailed = true)
            }
            else -> state
        }
    }

    /**
     * Appends each item of list that the receiver does not already contain by equality, then
     * returns the receiver itself; for [a, b] merged with [b, c] the result is [a, b, c].
     */
    private fun List<HistoryItem>.merge(list: List<HistoryItem>) = apply {
        list.forEach { item ->
            if (!this.contains(item)) {
                (this as MutableList).add(item)
            }
        }
    }
}
