/*
 * Turns a key function of index and item into an index-only lookup over the list.
 */
package life.league.genesis.commons.compose.component.widget

public class IndexedItemKey(
    private val key: (Int, data: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
