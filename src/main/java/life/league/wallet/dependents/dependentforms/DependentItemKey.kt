/*
 * Turns an (index, item) key function into an index-only lookup by reading items[index].
 */
package life.league.wallet.dependents.dependentforms

internal class DependentItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
){
    operator fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
