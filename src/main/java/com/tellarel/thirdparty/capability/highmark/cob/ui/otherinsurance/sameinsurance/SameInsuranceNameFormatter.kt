/*
 * Builds the two-line dropdown label for one member: the name, then a newline and the date of
 * birth. The date is parsed with dateTimeFormatterYYYYMMDD and printed with
 * dateTimeFormatterMMDDYYYY. A "none" option gets only its name and no date.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.sameinsurance

import app.datetime.formatDateTime

import com.tellarel.thirdparty.capability.highmark.cob.utils.ConstantsKt.dateTimeFormatterMMDDYYYY
import com.tellarel.thirdparty.capability.highmark.cob.utils.ConstantsKt.dateTimeFormatterYYYYMMDD

import java.time.LocalDate

/**
 * Formats the selected member name details
 */
object SameInsuranceNameFormatter : Function1<SelectedNameData, String?> {
    /**
     * The check trims and ignores case, but the untrimmed text is returned. With firstName "None"
     * and lastName "", the result is "None ". For any other entry, LocalDate.parse throws if
     * dateOfBirth does not match the parse formatter.
     */
    override fun invoke(p1: SelectedNameData): String? {
        return if ("${p1.firstName} ${p1.lastName}".trim().equals("none", true)) {
            "${p1.firstName} ${p1.lastName}"
        } else {
            "${p1.firstName} ${p1.lastName}\n${formatDateTime(0, 0, LocalDate.parse(p1.dateOfBirth, dateTimeFormatterYYYYMMDD), dateTimeFormatterMMDDYYYY)}"
        }
    }
}
