/*
 * Formats chart dates in the user's time zone and locale, building a new SimpleDateFormat on every
 * call. One overload uses a fixed Format, with a separate pattern for French and one-letter month
 * output. The other builds its pattern from optional day, month and year settings.
 */
package life.league.dashboard.masonry2

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import life.league.dashboard.masonry2.chart.domain.ChartDateFormat
import life.league.dashboard.masonry2.chart.domain.ChartTimestampLabelFormat

class DefaultChartDateFormatter(
    private val userTimeZone: TimeZone,
    private val locale: Locale = Locale.getDefault(),
) : ChartDateFormatter {

    override fun getCalendar(): Calendar = Calendar.getInstance(userTimeZone, locale)

    override fun formatDate(date: Date, format: ChartDateFormatter.Format): String {
        val pattern = if (isCanadaFrench()) format.canadaFrenchPattern else format.pattern
        val formatter = SimpleDateFormat(pattern, locale)
        formatter.timeZone = userTimeZone
        val initialText = formatter.format(date)
        return when (format) {
            // Only the first character of the formatted text is kept, which gives one-letter month
            // labels. Empty text gives "".
            ChartDateFormatter.Format.MONTH -> initialText.firstOrNull()?.toString() ?: ""
            else -> initialText
        }
    }

    override fun formatDate(date: Date, format: ChartTimestampLabelFormat): String {
        val day = getDayFormat(format.day)
        val month = getMonthFormat(format.month)
        val year = getYearFormat(format.year)
        // Day and year are present only when NUMERIC. So a LONG month with a NUMERIC day and year
        // gives "MMMM d, yyyy", and a LONG month with only a NUMERIC day gives "MMMM d".
        val pattern = when {
            day.isNotEmpty() && month.isNotEmpty() && year.isNotEmpty() -> "$month $day, $year"
            // With nothing requested, formatting is skipped entirely.
            day.isEmpty() && month.isEmpty() && year.isEmpty() -> return ""
            else -> listOf(month, day, year).filter { it.isNotEmpty() }.joinToString(" ")
        }
        val formatter = SimpleDateFormat(pattern, locale)
        formatter.timeZone = userTimeZone
        return formatter.format(date)
    }

    /**
     * LONG is treated the same as absent for day and year; only month has a long form.
     */
    private fun getDayFormat(format: ChartDateFormat?) = when (format) {
        ChartDateFormat.NUMERIC -> "d"
        ChartDateFormat.LONG, null -> ""
    }

    private fun getMonthFormat(format: ChartDateFormat?) = when (format) {
        ChartDateFormat.NUMERIC -> "M"
        ChartDateFormat.LONG -> "MMMM"
        null -> ""
    }

    private fun getYearFormat(format: ChartDateFormat?) = when (format) {
        ChartDateFormat.NUMERIC -> "yyyy"
        ChartDateFormat.LONG, null -> ""
    }

    private fun isCanadaFrench(): Boolean {
        // Only the language is compared, so any French locale, not just Canadian French, uses
        // canadaFrenchPattern.
        return Locale.CANADA_FRENCH.language == locale.language
    }
}
