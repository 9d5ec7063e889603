/*
 * Formats challenge Dates as localized day strings in a given zone and parses server date strings
 * into Dates. Formatting takes its zone and locale from FormatDateContext, while parsing gets its
 * zone from parseUserZoneId.
 */
package life.league.zendedex.challenges.utils

import android.content.Context
import life.league.zendedex.R
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.FormatStyle
import java.util.Date
import java.util.TimeZone

/**
 * Uses LONG style, upper-cased with the context's locale; a null date gives an empty string.
 */
fun formatChallengeActivityDate(date: Date?, formatDateContext: FormatDateContext): String {
    return date?.let {
        val formattedDate = formatChallengeDate(date, formatDateContext, FormatStyle.LONG)
        formattedDate.uppercase(formatDateContext.locale)
    }.orEmpty()
}

fun formatChallengeDate(
    date: Date?,
    formatDateContext: FormatDateContext,
    formatStyle: FormatStyle = FormatStyle.MEDIUM
): String {
    val currentZoneId = formatDateContext.zoneId

    return if (date == null || currentZoneId == null) {
        ""
    } else {
        // The instant is shifted into the context's zone before the time is dropped, so the day
        // shown is the day in that zone.
        date.toInstant()
            .atZone(currentZoneId)
            .toLocalDate()
            .format(
                DateTimeFormatter
                    .ofLocalizedDate(formatStyle)
                    .withLocale(formatDateContext.locale)
            )
    }
}

fun formatChallengePeriod(
    context: Context,
    startDate: Date,
    endDate: Date,
    formatDateContext: FormatDateContext
): String {
    return context.getString(
        R.string.challenge_duration,
        formatChallengeDate(startDate, formatDateContext),
        formatChallengeDate(endDate, formatDateContext)
    )
}

fun parseChallengeDateStr(dateStr: String?, userTimeZoneId: String): Date? =
    try {
        dateStr?.let {
            // Only the wall-clock fields of the text are kept, not its offset, and the next step
            // places that time in the user's zone.
            val localDateTime =
                LocalDateTime.parse(dateStr, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            val utcZonedDateTime =
                ZonedDateTime.of(localDateTime, parseUserZoneId(userTimeZoneId))
            Date.from(utcZonedDateTime.toInstant())
        }
    } catch (e: DateTimeParseException) {
        // A null or unparseable string gives null.
        null
    }

fun parseUserZoneId(userDefaultTimezoneId: String): ZoneId =
    if (TimeZone.getAvailableIDs().contains(userDefaultTimezoneId)) {
        TimeZone.getTimeZone(userDefaultTimezoneId)
    } else {
        TimeZone.getDefault()
    }.toZoneId()
