/*
 * Holds the email text, its flags and its current error, and implements FormField validation with
 * the same empty and pattern checks the field applies on blur.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.ui.main

import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils.FormField

data class EmailState(
    var email: String = "",
    var isVerified: Boolean = false,
    var isFocused: Boolean = false,
    var errorType: ErrorType = ErrorType.NONE,
) : FormField {
    /**
     * Returns EMAIL_ERROR for empty or pattern-failing text, and no trimming is done first.
     */
    override fun validate(): ErrorType {
        return if (email.isNotEmpty() && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            ErrorType.NONE
        } else {
            ErrorType.EMAIL_ERROR
        }
    }
}
