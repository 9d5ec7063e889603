/*
 * Checks a termination date entered as text against the start date held in the same object,
 * parsing both with the shared dateTimeFormatterMMDDYYYY formatter.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partc

import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.FormField
import com.tellarel.thirdparty.capability.highmark.cob.utils.ConstantsKt.dateTimeFormatterMMDDYYYY
import java.time.LocalDate

data class TerminationDateField(
    var date: String = "",
    var showDate: Boolean = false,
    var errorType: ErrorType = ErrorType.NONE,
    var startDate: String = ""
) : FormField {
    override fun validate(): ErrorType {
       // The termination date must fall after the start date
       return  when{
           // If either date is blank the check passes, so the comparison runs only once both
           // strings are filled in.
           date.isEmpty() -> ErrorType.NONE
           startDate.isEmpty() -> ErrorType.NONE
           // The test is a strict less-than, so identical start and termination dates compare to 0
           // and return DATE_ERROR_MESSAGE; text the formatter cannot parse makes LocalDate.parse
           // throw instead of returning an error type.
           LocalDate.parse(startDate,dateTimeFormatterMMDDYYYY)
            .compareTo(LocalDate.parse(date,dateTimeFormatterMMDDYYYY))<0 -> ErrorType.NONE
           else-> ErrorType.DATE_ERROR_MESSAGE
        }
    }

}
