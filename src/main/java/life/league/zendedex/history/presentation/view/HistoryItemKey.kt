package life.league.zendedex.history.presentation.view

// Maps a list index to the item key produced by the given key function.
internal class HistoryItemKey(private val key: (Int, Any?) -> Any, private val items: List<*>) :
    (Int) -> Any {
    /**
     * The key function gets both the position and its item; p1 must index items.
     */
    override fun invoke(p1: Int): Any {
        return key(p1, items[p1])
    }
}
