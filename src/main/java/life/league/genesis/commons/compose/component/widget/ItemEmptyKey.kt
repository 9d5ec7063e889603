/*
 * A key function that ignores its item and returns null for every input.
 */
package life.league.genesis.commons.compose.component.widget

public object ItemEmptyKey:(Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
