/*
 * Inserts date-separator messages into a chat list and formats message times relative to today in
 * the user's locale. addDateMessages walks the messages in order and asks
 * areBothNotNullAndDifferentDates whether the day changed since the previous one. isToday and the
 * DateUtils day count pick the label format for a list entry and for its accessibility text.
 */
package life.league.messaging.utils

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import life.league.core.util.DateUtils
import life.league.core.util.LocaleUtils
import life.league.genesis.commons.extension.get
import life.league.messaging.presentation.messageview.model.MessageUIModel
import life.league.messaging.presentation.messageview.model.MessageUIType

object MessageDateUtils {

    /**
     * messageOnAddition is the message preceding this list, or null; a separator goes before every
     * message whose day differs from its predecessor's, so messages on Mon, Mon, Tue with a null
     * messageOnAddition give [date, Mon, Mon, date, Tue].
     */
    internal fun List<MessageUIModel>.addDateMessages(messageOnAddition: MessageUIModel?): List<MessageUIModel> {
        val messageList = mutableListOf<MessageUIModel>()
        var index = 0

        this.forEach {
            val currentIndex = index

            val lastMessage = if (currentIndex == 0) {
                messageOnAddition
            } else {
                this[index - 1]
            }

            if (areBothNotNullAndDifferentDates(it.sentAt, lastMessage?.sentAt)) {
                messageList.add(MessageUIModel.createDateMessage(it.sentAt))
            } else if (index == 0 && messageOnAddition?.messageType == MessageUIType.DATE) {
                messageList.add(MessageUIModel.createDateMessage(it.sentAt))
            }
            messageList.add(it)
            index += 1
        }
        return messageList.toList()
    }

    internal fun areBothNotNullAndDifferentDates(currentDate: Date?, olderDate: Date?): Boolean {
        return if (currentDate == null && olderDate == null) {
            false // both empty, not different
        } else if (currentDate == null || olderDate == null) {
            true // one empty, not empty one is different
        } else { // not empty at all, need to check
            // The same day of year in two different years differs only through the year check.
            currentDate.get(Calendar.DAY_OF_YEAR) != olderDate.get(Calendar.DAY_OF_YEAR) || currentDate.get(Calendar.YEAR) != olderDate.get(Calendar.YEAR)
        }
    }

    /**
     * Round-trips the date through ISO 8601 text written with the device's default zone offset;
     * Locale.ROOT keeps the pattern's output independent of the user's locale.
     */
    internal fun convertToUserTimezone(dateToConvert: Date): Date? = DateUtils.parseISO8601(
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.ROOT).run {
            timeZone = TimeZone.getDefault()
            format(dateToConvert)
        },
    )

    internal fun getDateForMessageList(currentDate: Date, context: Context): String {
        val locale = LocaleUtils.getCurrentLocale(context)
        return when {
            currentDate.isToday() -> DateUtils.formatTimeHourMinute(locale, currentDate)
            // Reached only when not today: up to six days shows a short weekday, 7 to 365 days a
            // month and day, anything older the policy format.
            DateUtils.daysBetweenDates(currentDate, Date()) <= 6 -> DateUtils.shortWeekDay(locale, currentDate)
            DateUtils.daysBetweenDates(currentDate, Date()) in 7..365 -> DateUtils.formatDateMonthDay(locale, currentDate)
            else -> DateUtils.formatDatePolicy(locale, currentDate)
        }
    }

    internal fun getDateContentDescriptionForMessageList(currentDate: Date, context: Context): String {
        val locale = LocaleUtils.getCurrentLocale(context)
        return when {
            currentDate.isToday() -> DateUtils.formatTimeHourMinute(locale, currentDate)
            // Same ranges as getDateForMessageList, but uses weekDay rather than shortWeekDay.
            DateUtils.daysBetweenDates(currentDate, Date()) <= 6 -> DateUtils.weekDay(locale, currentDate)
            DateUtils.daysBetweenDates(currentDate, Date()) in 7..365 -> DateUtils.formatDateMonthDay(locale, currentDate)
            else -> DateUtils.formatDatePolicy(locale, currentDate)
        }
    }

    /**
     * Compares day of year and year against the current time.
     */
    internal fun Date.isToday(): Boolean = this.get(Calendar.DAY_OF_YEAR) == Date().get(Calendar.DAY_OF_YEAR) && this.get(Calendar.YEAR) == Date().get(Calendar.YEAR)
}
