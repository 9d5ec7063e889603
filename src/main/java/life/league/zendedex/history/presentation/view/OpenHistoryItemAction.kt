/*
 * Serves as a plain () -> Unit, so a card can hold it as its onClick. All lookup work waits until
 * the tap and reads the lists captured when the object was built.
 */
package life.league.zendedex.history.presentation.view

import life.league.zendedex.history.domain.model.HistoryItem
import life.league.zendedex.history.presentation.state.action.HistoryViewAction
import life.league.zendedex.history.presentation.state.model.HistoryScreenItem

// Finds the domain item matching the clicked screen item and opens its detail.
internal class OpenHistoryItemAction(
    private val uiItems: List<HistoryScreenItem>,
    private val index: Int,
    private val data: List<HistoryItem>,
    private val onViewAction: (HistoryViewAction) -> Unit,
    private val item: HistoryScreenItem,
) : () -> Unit {
    override fun invoke() {
        val screenItem = uiItems[index]
        // Throws ClassCastException if the entry at index is not a HistoryItem, and
        // NoSuchElementException if no record in data has its id.
        val domainItem = data.first { it.id == (screenItem as HistoryScreenItem.HistoryItem).id }
        // The id comes from uiItems[index] but the url comes from item, so both must point to the
        // same entry.
        onViewAction(
            HistoryViewAction.OpenHistoryItemDetail(
                url = (item as HistoryScreenItem.HistoryItem).deeplinkUrl,
                item = domainItem
            )
        )
    }
}
