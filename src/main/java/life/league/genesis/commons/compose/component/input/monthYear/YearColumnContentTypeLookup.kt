/*
 * Maps a list position to the content type of the year at that position.
 */
package life.league.genesis.commons.compose.component.input.monthYear

class YearColumnContentTypeLookup(
    private val contentType: (Int) -> Any?,
    private val items: List<Int>
) : (Int) -> Any? {
    override fun invoke(position: Int): Any? = contentType(items[position])
}
