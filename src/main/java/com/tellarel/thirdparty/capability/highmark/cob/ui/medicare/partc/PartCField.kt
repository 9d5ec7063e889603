/*
 * Records a yes/no answer as two flags; validate requires at least one to be set.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partc

import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.FormField

data class PartCField(
    var isYes: Boolean = false,
    var isNo: Boolean = false,
    var errorType: ErrorType = ErrorType.NONE
) : FormField {
    override fun validate(): ErrorType {
        // Both flags true also passes, since nothing here keeps them exclusive.
        return if (isYes or isNo) ErrorType.NONE else ErrorType.SELECTION_IS_REQUIRED
    }
}
