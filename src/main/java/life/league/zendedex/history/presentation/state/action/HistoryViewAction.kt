/*
 * Closed set of actions for the history screen: error displays, initial and load-more requests,
 * page results paired with the user's time zone, and opening an item's detail.
 */
package life.league.zendedex.history.presentation.state.action

import java.util.TimeZone

import life.league.zendedex.history.domain.model.History
import life.league.zendedex.history.domain.model.HistoryItem

sealed interface HistoryViewAction {
    object ShowFullScreenError: HistoryViewAction
    object ShowLoadMoreError: HistoryViewAction
    object LoadMore: HistoryViewAction
    object LoadHistoryData: HistoryViewAction
    data class ShowNextPage(
        val next: History,
        val userTimeZone: TimeZone
    ): HistoryViewAction
    data class ShowHistoryData(
        val data: History,
        val userTimeZone: TimeZone
    ): HistoryViewAction
    /**
     * The URL may be null, but the item itself is always present.
     */
    data class OpenHistoryItemDetail(
        val url: String?,
        val item: HistoryItem
    ): HistoryViewAction
}
