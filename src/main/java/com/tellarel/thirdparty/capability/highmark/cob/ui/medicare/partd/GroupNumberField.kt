/*
 * Validates an optional group number: an empty value passes, otherwise it must be 1 to 30 ASCII
 * letters or digits.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partd

import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.FormField

data class GroupNumberField(
    var groupNumber: String = "",
    var errorType: ErrorType = ErrorType.NONE
) : FormField {
    override fun validate(): ErrorType {
        return when {
            groupNumber.isEmpty() -> ErrorType.NONE
            // For example "AB12" passes, while "AB-12" fails on the hyphen and any 31-character
            // value fails on length.
            groupNumber.matches("^[a-zA-Z0-9]+$".toRegex()) && groupNumber.length <= 30 -> ErrorType.NONE
            else -> ErrorType.GROUP_NUMBER_ERROR_MESSAGE
        }
    }
}
