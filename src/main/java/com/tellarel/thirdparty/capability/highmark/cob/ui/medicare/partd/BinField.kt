/*
 * Validates a BIN entry together with its paired PCN value and an API failure flag, returning the
 * first error type that applies.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partd

import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.FormField

data class BinField(
    var binNumber: String = "",
    var errorType: ErrorType = ErrorType.NONE,
    var pcnNumber: String = "",
    var apiError: Boolean = false
) : FormField {
    override fun validate(): ErrorType {
        return when {
            // apiError is checked first, so it overrides every local result.
            apiError -> ErrorType.PCN_BIN_ERROR_MESSAGE
            binNumber.isEmpty() && pcnNumber.isEmpty() -> ErrorType.NONE
            // A PCN entered without a BIN makes the BIN required.
            binNumber.isEmpty() && pcnNumber.isNotEmpty() -> ErrorType.REQUIRED_FIELD
            // matches needs the whole string to be digits, so "123456" passes while "12345" or
            // "12a456" fail.
            binNumber.matches("[0-9]+".toRegex()) && binNumber.length == 6 -> ErrorType.NONE
            else -> ErrorType.BIN_NUMBER_ERROR_MESSAGE
        }
    }
}
