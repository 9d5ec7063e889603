/*
 * Draws one year cell for a lazy list item, labelled with the year's digits, marked selected when
 * it equals the current year, and passed to onYearSelected on click.
 */
package life.league.genesis.commons.compose.component.input.monthYear

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class YearColumnItemContent(
    private val items: List<Int>,
    private val currentYear: Int?,
    private val onYearSelected: (Int) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val year = items[index]
        CellOption(
            text = year.toString(),
            selected = currentYear != null && year == currentYear,
            onClick = { onYearSelected(year) }
        )
    }
}
