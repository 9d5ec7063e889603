/*
 * Holds a date string and a display flag, and requires the date to be filled in.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.socialsecuritydisability

import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.FormField

data class EffectiveDateField(
    var date: String = "",
    var showDate: Boolean = false,
    var errorType: ErrorType = ErrorType.NONE,
) : FormField {
    /**
     * Any non-empty text passes because the date is not parsed here, and errorType is left
     * unchanged.
     */
    override fun validate() = if (date.isNotEmpty()) {
        ErrorType.NONE
    } else {
        ErrorType.REQUIRED_FIELD
    }
}
