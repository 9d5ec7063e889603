/*
 * Draws one month cell for a lazy list item: the month at the given index, marked selected when
 * its index equals the current month's, and passed to onMonthSelected on click.
 */
package life.league.genesis.commons.compose.component.input.monthYear

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class MonthColumnItemContent(
    private val items: List<MonthOption>,
    private val currentMonth: MonthOption?,
    private val minMonth: Int,
    private val maxMonth: Int,
    private val onMonthSelected: (MonthOption) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val month = items[index]
        CellOption(
            text = month.name,
            selected = currentMonth != null && month.index == currentMonth.index,
            onClick = { onMonthSelected(month) },
            enabled = month.index in minMonth..maxMonth
        )
    }
}
