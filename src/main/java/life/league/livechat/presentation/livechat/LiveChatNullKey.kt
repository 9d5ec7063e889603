package life.league.livechat.presentation.livechat

// Yields no value for any item.
object LiveChatNullKey : (Any?) -> Any? {
    /**
     * Matches LiveChatItemContentType's contentType. LiveChatItemKey needs a key that is not null.
     */
    override fun invoke(item: Any?): Any? = null
}
