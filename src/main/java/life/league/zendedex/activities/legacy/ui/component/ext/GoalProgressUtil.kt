package life.league.zendedex.activities.legacy.ui.component.ext

import java.text.DecimalFormat
import kotlin.math.roundToInt

/**
 * The goal progress block's number helpers, written from their callers (GoalProgress.kt and the
 * item screen): the share of a goal done, its percentage text, progress numbers as read, and the
 * edit-goal field's digits.
 */
object GoalProgressUtil {

    /** The share of [total] that [current] reaches, from 0 to 1; no goal reads as none done. */
    fun getProgressPercentage(current: Float, total: Float): Float =
        if (total <= 0f) 0f else (current / total).coerceIn(0f, 1f)

    /** A share from 0 to 1 as a whole percentage, e.g. 0.456 gives "46". */
    fun getPrettyPercentage(percentage: Float): String = (percentage * 100).roundToInt().toString()

    /** A progress amount without a trailing ".0" and with grouping, e.g. 12345f gives "12,345". */
    fun convertFloatToReadableNumber(value: Float): String = DecimalFormat("#,##0.##").format(value)

    /** The edit field's text as its number; no digits give none. */
    fun convertTextToMmsInt(text: String): Int? = text.filter { it.isDigit() }.toIntOrNull()

    /**
     * Whether the edit field swallows a key: a digit ([number]) that would take [value] past what an
     * Int holds is swallowed; deleting ([number] null) and other digits go through.
     */
    fun processInputKeyEvent(value: Int?, number: Char?): Boolean {
        if (number == null || !number.isDigit()) return false
        return "${value ?: ""}$number".toIntOrNull() == null
    }
}
