/*
 * Maps a grid index to the key that the given function builds from that list item.
 */
package life.league.genesis.commons.compose.component.widget

public class ItemKey(
    private val key: (data: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
