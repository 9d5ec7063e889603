package life.league.wallet.dependents.dependentforms

internal class DependentItemType(
    private val items: List<Any?>
){

    // Items have no content type.
    operator fun invoke(index: Int): Any? {
        // Reading items[index] throws IndexOutOfBoundsException for an index outside the list.
        items[index]
        // Returning null gives every item the same content type.
        return null
    }
}
