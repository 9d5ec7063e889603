/*
 * Holds a yes/no answer as two separate flags and checks that one is chosen.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.socialsecuritydisability

import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.FormField

data class DisabilityIncomeField(
    var isYes: Boolean = false,
    var isNo: Boolean = false,
    var errorType: ErrorType = ErrorType.NONE,
): FormField {
    /**
     * Only returns the result and does not update errorType.
     */
    override fun validate(): ErrorType {
        // Fails only when both flags are false, so both being true still passes.
        return if(!isYes && !isNo){
            ErrorType.SELECTION_IS_REQUIRED
        }else{
            ErrorType.NONE
        }
    }
}
