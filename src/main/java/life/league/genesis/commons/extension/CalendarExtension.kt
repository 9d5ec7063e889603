/*
 * Calendar helpers that list weekdays in locale order and move a calendar to a given year, month
 * and week; the setters change the receiver and return it for chaining.
 */
package life.league.genesis.commons.extension

import java.util.Calendar

fun Calendar.getWeekDays(): IntArray {
    val days = IntArray(7)
    val startWeek = firstDayOfWeek
    for (i in days.indices) {
        val index = startWeek + i
        // Values past Saturday (7) wrap back to Sunday (1), so a Monday start gives 2,3,4,5,6,7,1.
        days[i] = if (index <= Calendar.SATURDAY) index else index % Calendar.SATURDAY
    }
    return days
}

/**
 * year and month are the same
 */
fun Calendar.isSame(year: Int, month: Int): Boolean {
    return get(Calendar.YEAR) == year && get(Calendar.MONTH) == month
}

fun Calendar.normalizeToSunday(year: Int, month: Int, week: Int): Calendar {
    set(Calendar.YEAR, year)
    set(Calendar.MONTH, month)
    set(Calendar.WEEK_OF_MONTH, 1)
    set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
    // Each week step moves seven days, so week 0 stays on the first Sunday.
    add(Calendar.DAY_OF_MONTH, week * Calendar.SATURDAY)
    return this
}

fun Calendar.setWeek(year: Int, month: Int, week: Int): Calendar {
    set(Calendar.YEAR, year)
    set(Calendar.MONTH, month)
    set(Calendar.WEEK_OF_MONTH, week)
    return this
}
