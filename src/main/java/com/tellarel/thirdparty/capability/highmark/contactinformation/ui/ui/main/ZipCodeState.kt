/*
 * Holds a zip code entry with its focus flag and error; validate returns the result without
 * storing it.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.ui.main

import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils.FormField

data class ZipCodeState(
    var zipCode: String = "",
    var isFocused: Boolean = false,
    var errorType: ErrorType = ErrorType.NONE
): FormField {
    override fun validate(): ErrorType {
        // Only emptiness is checked, so a single space or letters pass.
        return if (zipCode.isNotEmpty()) {
            ErrorType.NONE
        } else {
            ErrorType.ZIP_CODE_ERROR
        }
    }
}
