/*
 * Shows the month-year picker for a preview, starting at the calendar's current time, with
 * selection and cancel callbacks that do nothing, so picking a date changes no state.
 */
package life.league.genesis.commons.compose.component.input.monthYear

import androidx.compose.runtime.Composable
import java.util.Calendar
import java.util.Date

internal class PreviewMonthYearPickerContent(private val calendar: Calendar) {
    @Composable
    operator fun invoke() {
        GenesisMonthYearPicker(
            dateSelected = calendar.time,
            onDateSelected = ::onDateChanged,
            onCancelClicked = ::emptyAction
        )
    }

    companion object {
        fun emptyAction() {}
        fun onDateChanged(date: Date) {}
    }
}
