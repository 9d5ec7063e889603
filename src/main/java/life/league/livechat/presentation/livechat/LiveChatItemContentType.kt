/*
 * Turns an index into the content type of items[index] using contentType; an out-of-range index
 * throws.
 */
package life.league.livechat.presentation.livechat

class LiveChatItemContentType(
    private val contentType: (Any?) -> Any?, private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
