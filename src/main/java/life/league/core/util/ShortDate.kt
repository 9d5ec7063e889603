/*
 * Holds a short date given as text, as a Date or both; each getter returns the supplied form,
 * otherwise converting the other one through DateUtils.
 */
package life.league.core.util

import java.util.Date

data class ShortDate(val stringValue: String = "", val dateValue: Date? = null) {

    val date: Date?
        get() {
            return dateValue ?: DateUtils.parseShortDate(stringValue)
        }
    val string: String
        get() {
            if (stringValue.isNotBlank()) {
                return stringValue
            }

            return DateUtils.getShortDateString(dateValue) ?: ""
        }
}
