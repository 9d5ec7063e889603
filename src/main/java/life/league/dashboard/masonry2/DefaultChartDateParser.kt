/*
 * Parses an ISO date-time string into a Date at midnight UTC on its calendar date. Parse or
 * conversion failures are logged and give null.
 */
package life.league.dashboard.masonry2

import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Date

class DefaultChartDateParser : ChartDateParser {

    override fun parseDate(dateString: String): Date? {
        val formatter = DateTimeFormatter.ISO_DATE_TIME
        val localDate = try {
            // The time of day and any offset in the string are dropped, keeping only the date as
            // written.
            LocalDate.parse(dateString, formatter)
        } catch (e: DateTimeParseException) {
            ChartsLogger.logError("Error when parsing date string: $dateString", e)
            return null
        }
        return try {
            Date.from(localDate.atStartOfDay(ZoneOffset.UTC).toInstant())
        } catch (e: IllegalArgumentException) {
            ChartsLogger.logError("Error when converting LocalDate to Date: $localDate", e)
            null
        }
    }
}
