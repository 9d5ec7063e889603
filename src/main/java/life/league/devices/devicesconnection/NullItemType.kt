package life.league.devices.devicesconnection

// Default content type for lazy list items: none.
object NullItemType : (Any?) -> Nothing? {
    /**
     * Returns null for every item, so all items share one content type.
     */
    override fun invoke(_item: Any?) = null
}
