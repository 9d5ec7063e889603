package com.tellarel.thirdparty.capability.highmark.meltator.v2.dates

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

/**
 * Utility class to handle date conversions and parsing for document center.
 * Provides functions to convert, validate, and format date strings.
 */
object MeltaTorDateUtil {

    // Constants for repetitive strings and values
    private const val DATE_FORMAT = "MMM dd, yyyy"
    private const val NINETY_DAYS_COUNT = 90L
    private const val TWO_YEARS_COUNT = 2L

    val API_DATE_FORMATTER: DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd")

    /**
     * Month names follow the default locale, while isEffectiveDateValid parses the same pattern
     * with Locale.US.
     */
    val UI_DATE_FORMATTER: DateTimeFormatter =
        DateTimeFormatter.ofPattern(DATE_FORMAT)

    /**
     * Converts a date string from the API format to the UI display format.
     *
     * @param dateString The date string to be converted.
     * @return The formatted date string, an empty string if the input is null or blank, or the
     * input itself if it is not in the API format.
     */
    fun convertToUIDate(dateString: String?): String {
        return if (dateString.isNullOrBlank()) {
            ""
        } else {
            // Non-blank input that is not yyyy-MM-dd is returned as it is.
            runCatching {
                UI_DATE_FORMATTER.format(LocalDate.parse(dateString, API_DATE_FORMATTER))
            }.getOrElse { dateString }
        }
    }

    /**
     * Validates whether the given date string is within the last 90 days.
     *
     * @param effectiveDateStr The date string to check.
     * @return True if the date is within the last 90 days, false otherwise.
     */
    fun isEffectiveDateValid(effectiveDateStr: String): Boolean {
        // Expects the UI format, not the API format. A new SimpleDateFormat is created on each
        // call because instances are not thread-safe.
        val dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.US)
        return try {
            val effectiveDate = dateFormat.parse(effectiveDateStr)
            val nowDate = Calendar.getInstance().time
            val today =
                dateFormat.parse(dateFormat.format(nowDate)) // Remove time part

            // Subtract 90 days from today
            val calendar = Calendar.getInstance().apply {
                time = today
                add(Calendar.DAY_OF_YEAR, -NINETY_DAYS_COUNT.toInt())
            }
            // A date exactly on the cutoff day counts as valid, because equality is accepted
            // alongside after.
            val ninetyDaysAgo = calendar.time

            // Check if effectiveDate is after or equal to 90 days ago
            effectiveDate.after(ninetyDaysAgo) || effectiveDate == ninetyDaysAgo
        } catch (e: ParseException) {
            // Handle parsing exception gracefully
            System.err.println("Error parsing date: ${e.message}")
            // Unparseable input returns false instead of throwing.
            false
        }
    }

    /**
     * Represents the available document date filters.
     */
    enum class DocumentDate {
        NINETY_DAYS,
        TWO_YEARS,
    }

    /**
     * Calculates the start and end date range for the specified document date filter.
     *
     * @param date The date filter option.
     * @return A pair containing the start date and end date as formatted strings.
     */
    fun startAndEndDates(date: DocumentDate): Pair<String, String> {
        // Both ends use the device's default time zone, and the range runs from the computed start
        // date up to today.
        val today = LocalDate.now()

        // Calculate the start date based on the enum
        val startDate = when (date) {
            DocumentDate.NINETY_DAYS -> today.minusDays(NINETY_DAYS_COUNT)
            // minusYears moves 29 February to 28 February when the target year has no leap day.
            DocumentDate.TWO_YEARS -> today.minusYears(TWO_YEARS_COUNT)
        }

        return Pair(startDate.format(API_DATE_FORMATTER), today.format(API_DATE_FORMATTER))
    }

    /**
     * For example, "HELLO WORLD" becomes "Hello World". Repeated spaces are kept, because split
     * yields empty words that are joined back.
     */
    fun String.toTitleCase(): String {
        return lowercase(Locale.getDefault()).split(" ").joinToString(" ") { word ->
            word.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
        }
    }
}
