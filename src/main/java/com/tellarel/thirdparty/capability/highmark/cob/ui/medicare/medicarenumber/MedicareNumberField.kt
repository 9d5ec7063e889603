package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.medicarenumber

import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.FormField

/**
 * Medicare Number
 *
 * Invalid Medicare number if it is empty.
 * Invalid Medicare number if its only digits are a single run of zeroes.
 * Invalid Medicare number if it does not contain a mix of numbers and letters in any order.
 * Invalid Medicare number if it does not contain between 9 and 13 characters.
 */
data class MedicareNumberField(
    var medicareNumber: String = "",
    var errorType: ErrorType = ErrorType.NONE
) : FormField {

    /**
     * Digits forming one run of zeroes among letters fail, e.g. "ABCD00000"; "AB0CD0EFG" passes
     * because its zeroes are split.
     */
    override fun validate(): ErrorType {
        return when {
            // Empty is checked first so it reports REQUIRED_FIELD rather than the format error.
            medicareNumber.isEmpty() -> ErrorType.REQUIRED_FIELD
            "^(?=.*[a-zA-Z])(?=.*[0-9])[A-Za-z0-9]{9,13}\$".toRegex()
                .matches(medicareNumber).not() -> ErrorType.MEDICARE_NUMBER_ERROR_MESSAGE
            "[a-zA-Z]*0*[a-zA-Z]*".toRegex()
                .matches(medicareNumber) -> ErrorType.MEDICARE_NUMBER_ERROR_MESSAGE
            else -> ErrorType.NONE
        }
    }
}
