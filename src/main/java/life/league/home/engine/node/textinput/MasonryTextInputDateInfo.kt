package life.league.home.engine.node.textinput

import java.time.LocalDate

/**
 * MasonryTextInputDateInfo - A class that holds information about a date input.
 *
 * @property minDate The minimum date allowed.
 * @property maxDate The maximum date allowed.
 */
data class MasonryTextInputDateInfo(
    val minDate: LocalDate? = null,
    val maxDate: LocalDate? = null
)
