/*
 * Holds an optional end date and the start date it must follow, and checks their order by parsing
 * both with dateTimeFormatterMMDDYYYY.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.socialsecuritydisability

import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.FormField
import com.tellarel.thirdparty.capability.highmark.cob.utils.ConstantsKt.dateTimeFormatterMMDDYYYY
import java.time.LocalDate

data class EndDateField(
    var date: String = "",
    var showDate: Boolean = false,
    var errorType: ErrorType = ErrorType.NONE,
    var startDate: String = ""
) : FormField {

    override fun validate(): ErrorType {
        // An empty end date passes, so this field is optional.
        return if (date.isEmpty()) {
            ErrorType.NONE
        } else {
            // With no start date there is nothing to compare against, so it passes.
            if (startDate.isEmpty()) {
                ErrorType.NONE
            } else if (LocalDate.parse(startDate, dateTimeFormatterMMDDYYYY)
                    .compareTo(LocalDate.parse(date, dateTimeFormatterMMDDYYYY)) < 0
            ) {
                // The end date must be strictly later. If both dates fall on the same day,
                // compareTo returns 0 and the check fails.
                ErrorType.NONE
            } else {
                // Reached when the end date is on or before the start date. Non-empty text the
                // formatter cannot read makes LocalDate.parse throw instead.
                ErrorType.DATE_ERROR_MESSAGE
            }
        }
    }
}
