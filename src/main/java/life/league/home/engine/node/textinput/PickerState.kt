/*
 * Which picker is open: none, the date picker, or the time picker with an optional selected date.
 */
package life.league.home.engine.node.textinput

import java.time.LocalDate

sealed interface PickerState {
    data object Idle : PickerState
    data object ShowDate : PickerState
    data class ShowTime(val selectedDate: LocalDate?) : PickerState
}
