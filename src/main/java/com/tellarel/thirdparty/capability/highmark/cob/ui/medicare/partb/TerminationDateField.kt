/*
 * Holds the termination date entry and validates it against startDate. Both strings are parsed
 * with dateTimeFormatterMMDDYYYY. Text that cannot be parsed makes LocalDate.parse throw.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partb

import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.FormField
import com.tellarel.thirdparty.capability.highmark.cob.utils.ConstantsKt.dateTimeFormatterMMDDYYYY

import java.time.LocalDate

data class TerminationDateField(
    var date: String = "",
    var showDate: Boolean = false,
    var errorType: ErrorType = ErrorType.NONE,
    var startDate: String = "",
) : FormField {
    /**
     * An error is returned only when both dates are present and the termination date is not after
     * the start date.
     */
    override fun validate(): ErrorType = if (date.isNotEmpty()) {
        if (startDate.isNotEmpty()) {
            // The termination date must be strictly later than the start date. Equal dates give a
            // comparison of 0, so they produce DATE_ERROR_MESSAGE.
            if (LocalDate.parse(startDate, dateTimeFormatterMMDDYYYY)
                    .compareTo(LocalDate.parse(date, dateTimeFormatterMMDDYYYY)) < 0
            ) {
                ErrorType.NONE
            } else {
                ErrorType.DATE_ERROR_MESSAGE  //date should be after the start date
            }
        } else {
            ErrorType.NONE //not validating, as start date is empty
        }
    } else {
        ErrorType.NONE
    }
}
