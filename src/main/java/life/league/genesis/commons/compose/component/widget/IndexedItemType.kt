package life.league.genesis.commons.compose.component.widget

public class IndexedItemType(
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * An out-of-range index still throws, because the item is read first.
     */
    override fun invoke(index: Int): Any? {
        // The item is read, but every item shares the same null content type.
        items[index]
        return null
    }
}
