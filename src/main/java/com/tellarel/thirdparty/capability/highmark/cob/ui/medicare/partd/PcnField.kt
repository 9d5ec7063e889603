/*
 * Holds the PCN entry and its error type, and checks the entry when validate is called.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partd

import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.FormField

data class PcnField(
    var pcnNumber: String = "",
    var errorType: ErrorType = ErrorType.NONE,

    ) : FormField {
    override fun validate(): ErrorType =
        when {
            // An empty PCN counts as valid.
            pcnNumber.isEmpty() -> ErrorType.NONE
            // Fails unless every character is an ASCII letter or digit and the length is at most
            // 10, so "AB12" passes while "AB-12" fails.
            !(Regex("^[a-zA-Z0-9]+$").matches(pcnNumber) && pcnNumber.length <= 10) -> {
                ErrorType.PCN_NUMBER_ERROR_MESSAGE
            }
            else -> ErrorType.NONE
        }
}
