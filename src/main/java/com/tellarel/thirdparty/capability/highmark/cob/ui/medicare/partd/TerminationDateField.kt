/*
 * Holds a Part D termination date and the coverage start date as strings, and validate returns
 * whether they are in order without storing errorType.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partd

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
    override fun validate(): ErrorType = when {
        date.isEmpty() -> ErrorType.NONE
        // The check passes while either date is blank; otherwise both are parsed with
        // dateTimeFormatterMMDDYYYY, so the termination date must come strictly after the start
        // date, and equal dates give DATE_ERROR_MESSAGE.
        startDate.isEmpty() -> ErrorType.NONE
        ((LocalDate.parse(startDate, dateTimeFormatterMMDDYYYY)).compareTo(LocalDate.parse(date, dateTimeFormatterMMDDYYYY)) < 0) -> ErrorType.NONE
        else -> ErrorType.DATE_ERROR_MESSAGE
    }

}
