/*
 * Holds an effective-date value with a display flag and error slot; validate only checks that some
 * date text was entered.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partc

import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.FormField

data class EffectiveDateField(
    var date: String = "",
    var showDate: Boolean = false,
    var errorType: ErrorType = ErrorType.NONE
) : FormField {
    override fun validate(): ErrorType {
        // Any non-empty text passes, even spaces; the date format is not checked.
        return if (date.isNotEmpty()) ErrorType.NONE else ErrorType.REQUIRED_FIELD
    }
}
