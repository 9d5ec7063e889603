/*
 * Checks that a termination date comes after its start date, with both read as strings through a
 * shared formatter.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.parta

import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.FormField
import com.tellarel.thirdparty.capability.highmark.cob.utils.ConstantsKt.dateTimeFormatterMMDDYYYY

import java.time.LocalDate

data class TerminationDateField(
    var date: String = "",
    var showDate : Boolean = false,
    var errorType: ErrorType = ErrorType.NONE,
    var startDate: String = ""
):FormField{

    override fun validate(): ErrorType {
        // An empty date or startDate skips the check, so unfilled fields show no error.
        if (date.isEmpty()) {
            return ErrorType.NONE
        }
        if (startDate.isEmpty()){
            return ErrorType.NONE
        }
        // LocalDate.parse throws DateTimeParseException if a non-empty string does not match the
        // formatter.
        val d1 = LocalDate.parse(startDate, dateTimeFormatterMMDDYYYY)
        val d2 = LocalDate.parse(date, dateTimeFormatterMMDDYYYY)
        // The comparison is strict, so equal start and termination dates give DATE_ERROR_MESSAGE.
        return if (d1 < d2) {
            ErrorType.NONE
        } else {
            ErrorType.DATE_ERROR_MESSAGE
        }
    }
}
