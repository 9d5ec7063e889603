package life.league.zendedex.history.presentation.view

import life.league.zendedex.history.presentation.state.model.HistoryScreenItem

// Maps a list index to the content type of the item at that position.
internal class HistoryItemType(private val items: List<HistoryScreenItem>) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        // Rows sharing a type let the lazy list reuse compositions among them.
        return items[p1].type
    }
}
