/*
 * Turns an index into the key of items[index] using key; an out-of-range index throws.
 */
package life.league.livechat.presentation.livechat

class LiveChatItemKey(
    private val key: (Any) -> Any, private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
