package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partb

import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.FormField

/**
 * Yes/No answer held as two independent flags plus its stored error.
 */
data class PartBField(
    var isYes: Boolean = false,
    var isNo: Boolean = false,
    var errorType: ErrorType = ErrorType.NONE
) : FormField {
    /**
     * Passes when at least one flag is set, so both set also passes; the result is returned, not
     * written to errorType.
     */
    override fun validate(): ErrorType =
        if (isYes || isNo)
            ErrorType.NONE
        else
            ErrorType.SELECTION_IS_REQUIRED
}
