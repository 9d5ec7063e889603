/*
 * Formats today's date and clock times in the given locale. The 12- or 24-hour style comes from
 * the device setting, which is read through the context on every call.
 */
package life.league.livechat.presentation.util

import android.content.Context
import android.text.format.DateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class TimeFormatter(
    private val locale: Locale,
    private val applicationContext: Context,
) {

    companion object {
        private const val CHAT_TIME_FORMAT = "MMM d, yyyy"
    }

    /**
     * The pattern's leading space separates the marker from the digits. Dots are then removed and
     * the text lowercased, so a locale writing "p.m." still yields " pm".
     */
    private fun getLowercaseAmPm(time: LocalDateTime): String {
        return if (!is24HourFormat()) time
            .format(DateTimeFormatter.ofPattern(" a").withLocale(locale))
            .replace(oldValue = ".", newValue = "")
            .lowercase()
        else ""
    }

    private fun getTimeFormat(): String {
        return if (is24HourFormat()) "HH:mm"
        else "h:mm"
    }

    private fun is24HourFormat(): Boolean {
        return DateFormat.is24HourFormat(applicationContext)
    }

    fun getFormattedCurrentTime(): String {
        return LocalDate
            .now()
            .format(DateTimeFormatter.ofPattern(CHAT_TIME_FORMAT).withLocale(locale))
            .replace(oldValue = ".", newValue = "")
    }

    /**
     * The suffix is empty in 24-hour mode, so 14:30 gives "14:30" there and "2:30 pm" otherwise.
     */
    fun getFormattedTime(localDate: LocalDateTime): String {
        return localDate.format(DateTimeFormatter.ofPattern(getTimeFormat()).withLocale(locale)) +
            getLowercaseAmPm(localDate)
    }
}
