/*
 * Maps a list position to the content type of the month at that position.
 */
package life.league.genesis.commons.compose.component.input.monthYear

class MonthColumnContentTypeLookup(
    private val contentType: (MonthOption) -> Any?,
    private val items: List<MonthOption>
) : (Int) -> Any? {
    override fun invoke(position: Int): Any? = contentType(items[position])
}
