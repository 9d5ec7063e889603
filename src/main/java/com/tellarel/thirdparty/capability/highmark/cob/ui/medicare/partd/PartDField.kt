/*
 * Tracks a Yes/No choice as two flags and reports SELECTION_IS_REQUIRED only when neither is set.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partd

import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.FormField

data class PartDField(
    var isYes: Boolean = false,
    var isNo: Boolean = false,
    var errorType: ErrorType = ErrorType.NONE
) : FormField {
    override fun validate(): ErrorType {
        return when {
            // Both flags being true is not rejected here; only the all-false state counts as
            // unanswered.
            !isYes && !isNo -> ErrorType.SELECTION_IS_REQUIRED
            else -> ErrorType.NONE
        }
    }
}
