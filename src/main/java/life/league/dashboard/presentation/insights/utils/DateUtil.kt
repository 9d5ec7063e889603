/*
 * Builds a "start - end" date label for a window of numberOfDays, with getEndDate shifting today
 * by whole windows.
 */
package life.league.dashboard.presentation.insights.utils

import java.util.Calendar
import java.util.Date
import java.util.Locale
import life.league.core.extension.toCalendar
import life.league.core.util.DateUtils

fun getDateRange(
    locale: Locale?,
    afterAddDays: Int,
    numberOfDays: Int,
): String {
    val endDate = getEndDate(afterAddDays, numberOfDays)
    // With numberOfDays 7 and afterAddDays -1, the end is today minus 7 and the start is 6 days
    // earlier, which covers 7 days inclusive; a null locale gives an empty string.
    val startDate = endDate.addToDayOfYear(-numberOfDays + 1)
    return locale?.let {
        "${DateUtils.formatDateMonthDay(it, startDate)} " +
            "- ${DateUtils.formatDatePolicy(it, endDate)}"
    } ?: ""
}

fun getEndDate(afterAddDays: Int, numberOfDays: Int): Date {
    val daysToAdd = numberOfDays * afterAddDays
    return Date().addToDayOfYear(daysToAdd)
}

fun Date.addToDayOfYear(daysToAdd: Int): Date {
    val calendar = toCalendar()
    calendar.add(Calendar.DAY_OF_YEAR, daysToAdd)
    return calendar.time
}
