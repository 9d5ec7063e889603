/*
 * Holds a work phone entry with its formatted text, focus flag and error; validate checks only
 * workPhone, not workPhoneFormat.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.ui.main

import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils.FormField

data class WorkPhoneState(
    var workPhone: String = "",
    var workPhoneFormat: String = "",
    var isFocused: Boolean = false,
    var errorType: ErrorType = ErrorType.NONE
): FormField {
    override fun validate(): ErrorType {
        // Empty input passes; "555 1234" trims to 8 characters, below 10, so it fails.
        return if (workPhone.isNotEmpty() && workPhone.trim().length < 10) {
            ErrorType.WORK_PH_ERROR
        } else {
            ErrorType.NONE
        }
    }
}
