package life.league.zendedex.activities.activityToolbox.extensions

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

// The Kotlin form of StringExtKt.java (its Java rendering, which Kotlin callers cannot call as an
// extension), with toIsoMidnightString written from its callers: the date components send their
// dates as ISO date-times at midnight, which toLocalDate reads back as the same day.

/**
 * Returns null for null input, for empty input, and for unparseable input, so parse failures
 * never reach the caller. The date is the calendar day in the string's own offset, not the
 * device zone.
 */
fun String?.toLocalDate(): LocalDate? = try {
    if (isNullOrEmpty()) null else DateTime.parse(this).toLocalDate()
} catch (e: Exception) {
    null
}

/** The day at midnight UTC as an ISO date-time ("2024-01-15T00:00:00.000Z"); null stays null. */
fun LocalDate?.toIsoMidnightString(): String? =
    this?.toDateTimeAtStartOfDay(DateTimeZone.UTC)?.toString()
