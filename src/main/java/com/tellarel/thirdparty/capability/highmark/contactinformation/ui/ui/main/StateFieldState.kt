/*
 * Holds the picked state and its error for a form field; validate returns an error, without
 * setting errorType, while the placeholder text is still chosen.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.ui.main

import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils.FormField

data class StateFieldState(
    var state: String = "Please Select",
    var errorType: ErrorType = ErrorType.NONE
): FormField {
    override fun validate(): ErrorType {
        // The match ignores case, so "please select" also gives STATE_ERROR.
        return if (!state.equals("Please Select", ignoreCase = true)) {
            ErrorType.NONE
        } else {
            ErrorType.STATE_ERROR
        }
    }
}
