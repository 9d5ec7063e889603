/*
 * Maps a list position to the key of the year at that position.
 */
package life.league.genesis.commons.compose.component.input.monthYear

class YearColumnKeyLookup(
    private val key: (Int) -> Any,
    private val items: List<Int>
) : (Int) -> Any {
    override fun invoke(position: Int): Any = key(items[position])
}
