/*
 * Holds the selected day of a date pager as Compose state and builds a spoken description of it.
 * updateCurrentDate stores the page index and date together and derives the overline, which is
 * non-null only for yesterday, today or tomorrow. dateAnnouncement rebuilds its text from
 * currentDate on every read.
 */
package life.league.zendedex.activities.legacy.ui.timeline

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import java.util.Date
import java.util.Locale
import life.league.core.extension.addToDayOfYear
import life.league.core.extension.noon
import life.league.core.util.DateUtils
import life.league.core.util.StringProvider

class ZendeDexDayPagerViewModel(
    private val stringProvider: StringProvider,
    private val today : Date
) : ViewModel() {

    /**
     * Both neighbours are pinned to noon, so toOverline matches them only when a page's date is
     * also exactly noon.
     */
    private val yesterday : Date = today.addToDayOfYear(-1).noon()
    private val tomorrow : Date = today.addToDayOfYear(1).noon()

    /**
     * Each public property is backed by mutableStateOf so composables reading it recompose on
     * change, and the private setters leave updateCurrentDate as the only writer.
     */
    private val currentDateState = mutableStateOf(today)
    var currentDate : Date
        get() = currentDateState.value
        private set(value) {
            currentDateState.value = value
        }

    private val overlineState = mutableStateOf<Overline?>(Overline.TODAY)
    var overline : Overline?
        get() = overlineState.value
        private set(value) {
            overlineState.value = value
        }

    // initial pager position, half of Int.MAX_VALUE
    private val positionState = mutableStateOf(1073741823)
    var position : Int
        get() = positionState.value
        private set(value) {
            positionState.value = value
        }

    /**
     * Matching uses Date equality to the millisecond: with today at 09:00, a date of today 09:00
     * or today 12:00 gives TODAY, but today 15:00 gives null.
     */
    private fun toOverline(date: Date): Overline? {
        return when (date) {
            yesterday -> Overline.YESTERDAY
            today, today.noon() -> Overline.TODAY
            tomorrow -> Overline.TOMORROW
            else -> null
        }
    }

    /**
     * For yesterday at noon this yields the YESTERDAY string, then ", ", then the full month and
     * day; a date with no overline starts with its weekday in the default locale instead.
     */
    val dateAnnouncement : String
        get() {
            val announcement = StringBuilder()

            // start with Today, Yesterday, Tomorrow, or else the weekday
            val overline = toOverline(currentDate)
            if (overline != null) {
                announcement.append(stringProvider.getString(overline.stringRes))
            } else {
                announcement.append(DateUtils.weekDay(Locale.getDefault(), currentDate))
            }

            // append the full month and day
            announcement
                .append(", ")
                .append(DateUtils.formatDateFullMonthDay(Locale.getDefault(), currentDate))

            return announcement.toString()
        }

    fun updateCurrentDate(index: Int, date : Date) {
        currentDate = date
        position = index
        // The overline is computed after currentDate is assigned, so it always reflects the new
        // date.
        overline = toOverline(currentDate)
    }
}
