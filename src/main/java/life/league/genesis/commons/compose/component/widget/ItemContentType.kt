/*
 * Maps a grid index to the content type that the given function reports for that list item.
 */
package life.league.genesis.commons.compose.component.widget

public class ItemContentType(
    private val contentType: (data:Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
