/*
 * Maps a list position to the key of the month at that position.
 */
package life.league.genesis.commons.compose.component.input.monthYear

class MonthColumnKeyLookup(
    private val key: (MonthOption) -> Any,
    private val items: List<MonthOption>
) : (Int) -> Any {
    override fun invoke(position: Int): Any = key(items[position])
}
