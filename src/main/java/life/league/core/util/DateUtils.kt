/*
 * Converts between Date values, ISO-8601 and short date strings, and locale-aware display text,
 * using Joda-Time, java.time and SimpleDateFormat. Most display formatters route through the
 * private formatDate helper, which picks one of the two patterns held in a LocaleDateTimePattern
 * by the locale's language, applies an optional UTC or time zone override, and returns an empty
 * string for a null date. Several formatters pass their result through formatTimePeriod, which
 * lowercases AM and PM markers. The relative-time helpers read the current clock and the device's
 * default zone on each call, so their results depend on when and where they run.
 */
package life.league.core.util

import android.content.Context
import life.league.core.R as AppResources
import life.league.genesis.commons.extension.isNotNullOrEmpty
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Duration
import org.joda.time.LocalDate
import org.joda.time.format.ISODateTimeFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * A stateless holder except for TIMESTAMP; each formatter builds a fresh SimpleDateFormat per call
 * rather than sharing one.
 */
object DateUtils {
  private const val TIMESTAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
  private const val TIMESTAMP_FORMAT_WITH_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ssxxx"

  const val currentDatePattern = "MMM dd,yyyy"
  const val currentTimePattern = "hh:mm a"
  const val fullDateWith12hrTimePattern = "MMMM dd, yyyy, h:mm a"
  const val iso8601Pattern = "yyyy-MM-dd"
  const val shortDatePattern = "yyyy-MM-dd"
  const val transcriptMessagePattern = "hh:mm:ss a - MMM d, yyyy"
  const val yearOnlyPattern = "yyyy"

  /**
   * Renders in UTC with a literal 'Z' appended; because it is a var, code that reassigns it
   * changes the format for every caller.
   */
  @JvmStatic
  var TIMESTAMP = SimpleDateFormat(TIMESTAMP_FORMAT, Locale.US).also {
    it.timeZone = TimeZone.getTimeZone("UTC")
  }

  /**
   * Each entry holds a canadaFrench pattern and an other pattern. formatDate uses canadaFrench for
   * French and Spanish languages, while the methods that pick a pattern themselves use it only for
   * French.
   */
  internal val policyPattern = LocaleDateTimePattern("d MMM yyyy", "MMM d, yyyy")
  internal val twelveHrMinuteSecondPattern = LocaleDateTimePattern("H'h'mm'm's's'", "h:mm:ss a")
  internal val monthYearPattern = LocaleDateTimePattern("MMMM yyyy", "MMMM yyyy")
  internal val fullMonthPattern = LocaleDateTimePattern("d MMMM yyyy", "MMMM d, yyyy")
  internal val monthDayYearPattern = LocaleDateTimePattern("dd/MM/yy", "MM/dd/yy")
  internal val monthDayPattern = LocaleDateTimePattern("d MMM", "MMM d")
  internal val dayPattern = LocaleDateTimePattern("d", "d")
  internal val fullMonthDayPattern = LocaleDateTimePattern("d MMMM", "MMMM d")
  internal val newMessagePattern = LocaleDateTimePattern("EE d MMM '-' HH:mm", "EE, MMM d, h:mma")
  internal val dateRatingPattern = LocaleDateTimePattern("EEEE 'le' d MMMM 'à' HH:mm", "EEEE, MMMM d, 'at' h:mma")
  internal val transcriptHeaderPattern = LocaleDateTimePattern("d MMM yyyy · H'h'mm'm'", "MMM d, yyyy · h:mm a")
  internal val appointmentDateTimePattern = LocaleDateTimePattern("MMM d, yyyy (HH:mm)", "MMM d, yyyy (h:mm a)")
  internal val hourMinutePattern = LocaleDateTimePattern("HH:mm", "h:mm a")

  @JvmStatic
  fun daysToWeeks(daysFromOrigin: Int): Int {
    // Integer division truncates toward zero, so 13 gives 1 and -8 gives -1.
    return daysFromOrigin / 7
  }

  @JvmStatic
  fun daysToMonths(daysFromOrigin: Int): Int {
    // Assumes 30-day months, so 59 days gives 1.
    return daysFromOrigin / 30
  }

  /**
   * Each Date becomes a Joda LocalDate in the default zone, so time of day is dropped and calendar
   * days are counted: 23:00 one day to 01:00 the next gives 1.
   */
  fun daysBetweenDates(start: Date, end: Date) =
    Days.daysBetween(LocalDate(start), LocalDate(end)).days

  /**
   * Blank input gives null rather than an exception, but a non-blank string that is not ISO-8601
   * makes the Joda parser throw IllegalArgumentException. Unlike the Date overload, this counts
   * whole elapsed days between the two instants.
   */
  fun daysBetweenDates(start: String, end: String): Int? {
    return when {
      start.isBlank() || end.isBlank() -> null
      else -> Days.daysBetween(
        ISODateTimeFormat.dateTimeParser().parseDateTime(start),
        ISODateTimeFormat.dateTimeParser().parseDateTime(end)
      ).days
    }
  }

  @JvmStatic
  fun formatAppointmentDateTime(locale: Locale, date: Date?): String {
    return when (date) {
      null -> ""
      else -> {
        // The language is compared, not the full locale, so every French locale, not only Canadian
        // French, takes the first branch. Spanish falls to the US pattern here, unlike in
        // formatDate.
        val format = when (Locale.CANADA_FRENCH.language) {
          locale.language -> SimpleDateFormat(appointmentDateTimePattern.canadaFrench, locale)
          else -> SimpleDateFormat(appointmentDateTimePattern.other, Locale.US)
        }
        formatTimePeriod(format, date)
      }
    }
  }

  /**
   * With the US pattern, 3:05:09 PM prints as "3:05:09 PM" because this path skips
   * formatTimePeriod.
   */
  @JvmStatic
  fun formatDate12HrMinuteSecond(locale: Locale, date: Date?, isUTC: Boolean = false) =
    formatDate(locale, date, twelveHrMinuteSecondPattern, isUTC)

  @JvmStatic
  fun formatDateCalendar(date: Date?): String {
    return when (date) {
      null -> ""
      else -> SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(date)
    }
  }

  @JvmStatic
  fun formatDateDay(locale: Locale, date: Date?, timeZone: TimeZone? = null): String {
    return formatDate(locale, date, dayPattern, false, timeZone?.id)
  }

  @JvmStatic
  fun formatDateForConversationTimestamp(context: Context, date: Date?): String {
    if (date == null) return ""

    // Each DateTime is built in the default zone, and matching on year plus dayOfYear compares
    // calendar days rather than 24-hour spans.
    val givenDate = DateTime(date)
    val currentDate = DateTime()
    val yesterday = DateTime().minusDays(1)
    val tomorrow = DateTime().plusDays(1)

    return when {
      givenDate.year == currentDate.year && givenDate.dayOfYear == currentDate.dayOfYear ->
        context.getString(AppResources.string.core_today)
      givenDate.year == yesterday.year && givenDate.dayOfYear == yesterday.dayOfYear ->
        context.getString(AppResources.string.core_yesterday)
      givenDate.year == tomorrow.year && givenDate.dayOfYear == tomorrow.dayOfYear ->
        context.getString(AppResources.string.core_tomorrow)
      else -> formatDateMonthDay(LocaleUtils.getCurrentLocale(context), date)
    }
  }

  @JvmStatic
  fun formatDateFullMonthDay(locale: Locale, date: Date?) =
    formatDate(locale, date, fullMonthDayPattern)

  @JvmStatic
  fun formatDateMonthDay(locale: Locale, date: Date?, timeZone: TimeZone? = null): String {
    return formatDate(locale, date, monthDayPattern, false, timeZone?.id)
  }

  @JvmStatic
  fun formatDateMonthDayYear(locale: Locale, date: Date?): String {
    return formatDate(locale, date, monthDayYearPattern)
  }

  @JvmStatic
  fun formatDateMonthYearOnly(locale: Locale, date: Date?, isUTC: Boolean = false): String {
    return formatDate(locale, date, monthYearPattern, isUTC)
  }

  @JvmStatic
  fun formatDateNewMessage(locale: Locale, date: Date?) =
    formatDate(locale, date, newMessagePattern)

  @JvmStatic
  fun formatDatePolicy(locale: Locale, date: Date?, isUTC: Boolean = false, timeZone: TimeZone? = null): String {
    return formatDate(locale, date, policyPattern, isUTC, timeZone?.id)
  }

  @JvmStatic
  fun formatDatePolicyFullMonth(locale: Locale, date: Date?, isUTC: Boolean = false): String {
    return when (date) {
      null -> ""
      else -> {
        // Only French selects the first pattern here; every other language uses the US pattern.
        val format = when (Locale.CANADA_FRENCH.language) {
          locale.language -> SimpleDateFormat(fullMonthPattern.canadaFrench, locale)
          else -> SimpleDateFormat(fullMonthPattern.other, Locale.US)
        }
        if (isUTC) {
          format.timeZone = TimeZone.getTimeZone("UTC")
        }
        format.format(date)
      }
    }
  }

  @JvmStatic
  fun formatDatePolicyWithTimeZone(locale: Locale, date: Date?, timeZoneID: String? = ""): String {
    return formatDate(locale, date, policyPattern, false, timeZoneID)
  }

  @JvmStatic
  fun formatDatePolicyWithoutLocaleAndTimezone(date: Date?): String {
    return when (date) {
      null -> ""
      else -> SimpleDateFormat("MMM d, yyyy", Locale.ROOT).format(date)
    }
  }

  @JvmStatic
  fun formatDateRating(locale: Locale, date: Date?) =
    formatDate(locale, date, dateRatingPattern)

  @JvmStatic
  fun formatFullDateWith12hrTime(locale: Locale, date: Date?): String {
    return when (date) {
      null -> ""
      else -> SimpleDateFormat(fullDateWith12hrTimePattern, locale).format(date)
    }
  }

  @JvmStatic
  fun formatTimeHourMinute(locale: Locale, date: Date?, timeZone: TimeZone? = null): String {
    if (date == null) return ""
    val format = when (Locale.CANADA_FRENCH.language) {
      locale.language -> SimpleDateFormat(hourMinutePattern.canadaFrench, locale)
      else -> SimpleDateFormat(hourMinutePattern.other, Locale.US)
    }
    if (timeZone != null) {
      format.timeZone = timeZone
    }
    // With the US pattern, 15:05 becomes "3:05 pm".
    return formatTimePeriod(format, date)
  }

  @JvmStatic
  fun formatTranscriptHeader(locale: Locale, date: Date?): String {
    if (date == null) return ""

    // French locales keep the first pattern as is.
    return when (Locale.CANADA_FRENCH.language) {
      locale.language -> formatTimePeriod(
        SimpleDateFormat(transcriptHeaderPattern.canadaFrench, locale),
        date
      )
      else -> {
        // uppercase the trailing two-letter day period marker
        val formattedHeader =
          formatTimePeriod(SimpleDateFormat(transcriptHeaderPattern.other, Locale.US), date)
        // This relies on the US pattern ending in the "a" marker, so the last two characters are
        // "am" or "pm". Uppercasing them undoes the lowercasing done by formatTimePeriod, so the
        // header ends in "PM" or "AM".
        val periodWithoutSuffix = formattedHeader.substring(0, formattedHeader.length - 2)
        val periodSuffixUpperCase =
          formattedHeader.substring(formattedHeader.length - 2).uppercase(Locale.ROOT)
        periodWithoutSuffix + periodSuffixUpperCase
      }
    }
  }

  @JvmStatic
  fun formatTranscriptMessage(locale: Locale, date: Date?): String {
    return when (date) {
      null -> ""
      else -> formatTimePeriod(
        SimpleDateFormat(transcriptMessagePattern, locale),
        date
      )
    }
  }

  @JvmStatic
  fun getCurrentDate(locale: Locale): String =
    SimpleDateFormat(currentDatePattern, locale).format(Calendar.getInstance().time)

  @JvmStatic
  fun getCurrentTime(locale: Locale): String =
    SimpleDateFormat(currentTimePattern, locale).format(Calendar.getInstance().time)

  @JvmStatic
  fun getDifferenceInDateFromNowInHours(date: Date?): Long {
    return when (date) {
      // A null date counts as no difference.
      null -> 0
      else -> {
        val currentDate = DateTime()
        val targetDate = DateTime(date)
        // Positive for a future date and negative for a past one. standardHours truncates, so 90
        // minutes ahead gives 1.
        Duration(currentDate, targetDate).standardHours
      }
    }
  }

  @JvmStatic
  fun getISO8601DateString(date: Date?, timezone: TimeZone = TimeZone.getTimeZone("UTC")): String? {
    return when (date) {
      null -> null
      else -> {
        // The zone is set on each new format, so the printed offset follows the timezone argument,
        // UTC by default.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.ROOT)
        dateFormat.timeZone = timezone
        dateFormat.format(date)
      }
    }
  }

  @JvmStatic
  fun getISO8601DateStringWithChangingTimeZone(date: Date?, targetTimeZone: TimeZone = TimeZone.getTimeZone("UTC")): String? {
    return when (date) {
      null -> null
      else -> {
        // Takes the wall-clock time in the device's default zone.
        val timeZonedDate = ZonedDateTime.of(LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault()), ZoneId.systemDefault())
        val dateFormatter = DateTimeFormatter.ofPattern(TIMESTAMP_FORMAT_WITH_TIMEZONE)
        // withZoneSameLocal keeps the wall-clock time and swaps only the zone, so the instant
        // changes. For example, 10:00 in a UTC-5 default zone with a UTC target prints
        // "T10:00:00+00:00", and the xxx pattern always prints a numeric offset.
        val newTimeZone = timeZonedDate.withZoneSameLocal(targetTimeZone.toZoneId())
        newTimeZone.format(dateFormatter)
      }
    }
  }

  @JvmStatic
  fun getShortDateString(date: Date?): String? {
    return when (date) {
      null -> null
      else -> SimpleDateFormat(shortDatePattern, Locale.ROOT).format(date)
    }
  }

  @JvmStatic
  fun getTomorrowDate(): Date {
    val calendar = Calendar.getInstance()
    // Adds one calendar day to the current moment and keeps the time of day.
    calendar.add(Calendar.DAY_OF_YEAR, 1)
    return calendar.time
  }

  @JvmStatic
  fun getYesterdayDate(): Date {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.DAY_OF_YEAR, -1)
    return calendar.time
  }

  @JvmStatic
  fun parseISO8601(dateString: String?): Date? {
    return when {
      // Only null and empty strings give null; whitespace or malformed text reaches the Joda
      // parser and throws IllegalArgumentException.
      dateString == null || dateString.isEmpty() -> null
      else -> {
        ISODateTimeFormat.dateTimeParser().parseDateTime(dateString).toDate()
      }
    }
  }

  @JvmStatic
  fun parseISO8601WithoutTimezone(dateString: String?): Date? {
    return when {
      dateString == null || dateString.isEmpty() -> null
      else -> {
        // dateParser accepts only the date portion and yields the start of that day in the default
        // zone.
        ISODateTimeFormat.dateParser().parseDateTime(dateString).toDate()
      }
    }
  }

  @JvmStatic
  fun parseShortDate(shortDate: String): Date? {
    return try {
      // SimpleDateFormat is lenient by default, so an out-of-range month rolls into the next year,
      // and text after the date is ignored. Only a ParseException becomes null.
      SimpleDateFormat(shortDatePattern, Locale.ROOT).parse(shortDate)
    } catch (e: ParseException) {
      null
    }
  }

  @JvmStatic
  fun shortWeekDay(locale: Locale, date: Date?, timeZone: TimeZone? = null): String {
    if (date == null) return ""
    // EE gives the abbreviated weekday name for the locale.
    val format = SimpleDateFormat("EE", locale)
    if (timeZone != null) {
      format.timeZone = timeZone
    }
    return format.format(date)
  }

  @JvmStatic
  fun weekDay(locale: Locale, date: Date): String {
    return SimpleDateFormat("EEEE", locale).format(date)
  }

  private fun formatDate(locale: Locale, date: Date?, localeDateTimeFormat: LocaleDateTimePattern, isUTC: Boolean = false, timeZoneID: String? = ""): String {
    return when (date) {
      null -> ""
      else -> {
        val format = when {
          // French and Spanish languages both use the canadaFrench pattern with the caller's
          // locale; every other language uses the other pattern with Locale.US.
          Locale.CANADA_FRENCH.language == locale.language -> {
            SimpleDateFormat(localeDateTimeFormat.canadaFrench, locale)
          }
          Locale.forLanguageTag("es-ES").language == locale.language -> {
            SimpleDateFormat(localeDateTimeFormat.canadaFrench, locale)
          }
          else -> {
            SimpleDateFormat(localeDateTimeFormat.other, Locale.US)
          }
        }
        if (isUTC) {
          format.timeZone = TimeZone.getTimeZone("UTC")
        }
        // Runs after the UTC step, so a non-empty timeZoneID takes precedence over isUTC.
        // TimeZone.getTimeZone returns GMT for an ID it does not recognize.
        if (timeZoneID.isNotNullOrEmpty()) {
          format.timeZone = TimeZone.getTimeZone(timeZoneID)
        }
        format.format(date)
      }
    }
  }

  /**
   * Counts whole 24-hour periods and truncates, so 23:00 to 01:00 the next day gives 0, whereas
   * daysBetweenDates(Date) gives 1.
   */
  fun dayDiff(start: Date, end: Date): Int =
    Duration(DateTime(start), DateTime(end)).standardDays.toInt()

  fun differenceBetweenDate(context: Context, firstDate: Date?, secondDate: Date?): String? {
    // Returns an empty string, not null, when either date is missing.
    if (firstDate == null || secondDate == null) {
      return ""
    }
    try {
      //milliseconds
      val different = secondDate.time - firstDate.time

      // If secondDate is earlier the difference is negative, and every such case lands in the
      // "just now" branch.
      val elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(different)
      val elapsedMinutes = TimeUnit.MILLISECONDS.toMinutes(different)

      return when {
        // Branches are checked in order, so each one covers only the range left below its bound.
        // For example, 90 seconds gives "a minute ago", 150 minutes gives 2 hours, and 4320
        // minutes gives 3 days.
        elapsedSeconds < 5 -> context.getString(AppResources.string.core_just_now)
        elapsedSeconds < 60 -> context.getString(AppResources.string.core_seconds_ago, elapsedSeconds)
        elapsedSeconds < 120 -> context.getString(AppResources.string.core_a_minute_ago)
        elapsedMinutes < 60 -> context.getString(AppResources.string.core_minutes_ago, elapsedMinutes)
        elapsedMinutes < 120 -> context.getString(AppResources.string.core_an_hour_ago)
        elapsedMinutes < 24 * 60 -> context.getString(AppResources.string.core_hours_ago, elapsedMinutes / 60)
        // under 2 days
        elapsedMinutes < 48 * 60 -> context.getString(AppResources.string.core_yesterday).lowercase(Locale.ROOT)
        // under 7 days
        elapsedMinutes < 7 * 24 * 60 -> context.getString(AppResources.string.core_days_ago, (elapsedMinutes / (24 * 60)))
        // under 14 days
        elapsedMinutes < 14 * 24 * 60 -> context.getString(AppResources.string.core_a_week_ago)
        // under 25 days
        elapsedMinutes < 25 * 24 * 60 -> context.getString(AppResources.string.core_weeks_ago, elapsedMinutes / (24 * 60 * 7))
        // up to 31 days
        elapsedMinutes <= 31 * 24 * 60 -> context.getString(AppResources.string.core_a_month_ago)
        // under 335 days, counted in 28-day months
        elapsedMinutes < 335 * 24 * 60 -> context.getString(AppResources.string.core_months_ago, elapsedMinutes / (28 * 24 * 60))
        // under 731 days
        elapsedMinutes < 731 * 24 * 60 -> context.getString(AppResources.string.core_a_year_ago)
        else -> context.getString(AppResources.string.core_years_ago, elapsedMinutes / (365 * 24 * 60))
      }
    } catch (e: ParseException) {
      return null
    }
  }

  /**
   * When a zone is passed, the caller's format is modified and keeps that zone after the call.
   */
  fun formatTimePeriod(dateFormat: SimpleDateFormat, date: Date, timeZone: TimeZone? = null): String {
    if (timeZone != null) {
      dateFormat.timeZone = timeZone
    }
    // Only the exact uppercase markers are replaced, so other text in the output is untouched.
    return dateFormat.format(date).replace("AM", "am").replace("PM", "pm")
  }

  /**
   * The caller's locale controls the digits used for the year.
   */
  fun formatYearOnlyFromDate(locale: Locale, date: Date): String =
    SimpleDateFormat(yearOnlyPattern, locale).format(date)
}
