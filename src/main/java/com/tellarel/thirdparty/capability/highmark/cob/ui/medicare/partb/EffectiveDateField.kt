package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partb

import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.FormField

/**
 * Form state for the effective date; the stored errorType is kept apart from what validate returns
 * and is never set by it.
 */
data class EffectiveDateField(
    var date: String = "",
    var showDate: Boolean = false,
    var errorType: ErrorType = ErrorType.NONE
) : FormField {
    override fun validate(): ErrorType {
        // Any non-empty text passes, including whitespace only, and no date format is checked.
        return if (date.isNotEmpty()) {
            ErrorType.NONE
        } else {
            ErrorType.REQUIRED_FIELD
        }
    }
}
