/*
 * Date extensions for calendar arithmetic and whole-day comparisons. Most go through toCalendar,
 * which places the date's instant in a Calendar with the chosen zone, then shift or zero fields
 * and read back `time`. The day-away checks truncate both this date and now-plus-N-days with
 * startOfDay in the default zone, so only calendar days are compared.
 */
package life.league.core.extension

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import org.joda.time.Duration
import org.joda.time.Instant

fun Date.addToDayOfYear(days: Int, timeZone: TimeZone = TimeZone.getDefault()): Date {
    // Calendar.add carries across year ends and keeps the wall-clock hour, so across a DST change
    // the result may be 23 or 25 hours away.
    return toCalendar(timeZone).apply { add(Calendar.DAY_OF_YEAR, days) }.time
}

fun Date.changeTimeZoneToLocal(): Date {
    // Reads the wall-clock time in UTC and keeps it in the system zone, so the instant moves by
    // the offset: 10:00 UTC becomes 10:00 at UTC+2, which is 08:00 UTC.
    return Date.from(
            ZonedDateTime.of(
                    LocalDateTime.ofInstant(
                            this.toInstant(),
                            ZoneId.of("UTC")
                    ),
                    ZoneId.of("UTC")
            )
                    .withZoneSameLocal(ZoneId.systemDefault())
                    .toInstant()
    )
}

fun Date.greaterThanDayAway(): Boolean {
    // Now plus 24 hours, truncated to midnight: tomorrow at any hour is not greater, but the day
    // after tomorrow is.
    val dayAfterStart = Instant.now().plus(Duration.standardDays(1)).toDate().startOfDay()
    return startOfDay().compareTo(dayAfterStart) > 0
}

fun Date.greaterThanMonthAway(): Boolean {
    // A month here is a fixed 30 days.
    val monthAfterStart = Instant.now().plus(Duration.standardDays(30)).toDate().startOfDay()
    return startOfDay().compareTo(monthAfterStart) > 0
}

fun Date.lessThanDayAway(): Boolean {
    val dayAfterStart = Instant.now().plus(Duration.standardDays(1)).toDate().startOfDay()
    // Exact negation of greaterThanDayAway, so past dates count as well.
    return startOfDay().compareTo(dayAfterStart) <= 0
}

fun Date.lessThanMonthAway(): Boolean {
    val monthAfterStart = Instant.now().plus(Duration.standardDays(30)).toDate().startOfDay()
    return startOfDay().compareTo(monthAfterStart) <= 0
}

fun Date.lessThanWeekAway(): Boolean {
    val weekAfterStart = Instant.now().plus(Duration.standardDays(7)).toDate().startOfDay()
    return startOfDay().compareTo(weekAfterStart) <= 0
}

/**
 * Returns a Date instance that represents midnight on the day represented by this Date instance.
 */
fun Date.midnight(timeZone: TimeZone = TimeZone.getDefault()): Date {
    return toCalendar(timeZone)
            .apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            .time
}

fun Date.noon(): Date {
    // Unlike midnight, this takes no zone and always uses the default.
    return toCalendar()
            .apply {
                set(Calendar.HOUR_OF_DAY, 12)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            .time
}

fun Date.onSameDayAs(date: Date, timeZone: TimeZone = TimeZone.getDefault()): Boolean {
    val thisCalendar = toCalendar(timeZone)
    val thatCalendar = date.toCalendar(timeZone)
    val thisDay = thisCalendar.get(Calendar.DAY_OF_YEAR)
    val thatDay = thatCalendar.get(Calendar.DAY_OF_YEAR)
    // Day-of-year repeats each year, so the year must match too.
    return thisDay == thatDay && thisCalendar.get(Calendar.YEAR) == thatCalendar.get(Calendar.YEAR)
}

/**
 * Returns a Date instance that represents midnight on the day represented by this Date instance.
 * You're probably looking for `Date.midnight` instead.
 */
fun Date.startOfDay(): Date {
    return toCalendar()
        .apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        .time
}

fun Date.toCalendar(timeZone: TimeZone = TimeZone.getDefault()): Calendar {
    val cal = Calendar.getInstance()
    cal.time = this
    // Setting the zone after the time keeps the instant and recomputes the fields in that zone.
    cal.timeZone = timeZone
    return cal
}
