/*
 * Date helpers that compare calendar fields, format with the default locale and count weeks in a
 * span of months. Each field read goes through get, which builds a fresh Calendar in the given or
 * default time zone.
 */
package life.league.genesis.commons.extension

import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.max

const val MAX_WEEKS_IN_MONTH = 5


fun Date.differenceInMonths(date: Date): Int {
    // Turns both dates into month counts and subtracts: month 2 of year Y+1 against month 10 of
    // year Y gives 2 + 12 - 10 = 4.
    return abs(get(Calendar.MONTH) + (get(Calendar.YEAR) - date.get(Calendar.YEAR)) * 12 - date.get(Calendar.MONTH))
}

fun Date.differenceInYears(date: Date): Int {
    // Only the year fields are compared, so any two dates in adjacent years give 1.
    return abs(date.get(Calendar.YEAR) - get(Calendar.YEAR))
}

fun Date.formatLong(): String = DateFormat.getDateInstance(DateFormat.LONG).format(this)

fun Date.formatTimeShort(): String = DateFormat.getTimeInstance(DateFormat.SHORT).format(this)

fun Date.get(field: Int, timeZone: TimeZone = TimeZone.getDefault()): Int {
    return Calendar.getInstance()
        .apply {
            time = this@get
            this.timeZone = timeZone
        }
        .get(field)
}

fun maxWeeksInRange(start: Date?, end: Date?): Int {
    // A missing bound falls back to the five-week maximum.
    if (start == null || end == null) return MAX_WEEKS_IN_MONTH

    var weeks = 0

    val calendar = Calendar.getInstance().apply { time = start }

    // Walks month by month from start while within end, keeping the largest week count; a start
    // after end yields 0.
    while (calendar.timeInMillis <= end.time && weeks != MAX_WEEKS_IN_MONTH) {
        weeks = max(weeks, calendar.getActualMaximum(Calendar.WEEK_OF_MONTH))
        calendar.add(Calendar.MONTH, 1)
    }

    return weeks
}
