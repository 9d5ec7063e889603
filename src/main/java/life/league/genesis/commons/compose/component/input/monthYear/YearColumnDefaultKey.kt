/*
 * A key function that ignores its item and always returns null.
 */
package life.league.genesis.commons.compose.component.input.monthYear

object YearColumnDefaultKey : Function1<Any, Nothing?> {
    override fun invoke(item: Any): Nothing? = null
}
