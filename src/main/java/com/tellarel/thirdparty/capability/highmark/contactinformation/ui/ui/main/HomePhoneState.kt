/*
 * Holds the home phone field's text, format, focus and error for the form, and checks a minimum
 * length through FormField.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.ui.main

import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils.FormField

data class HomePhoneState(
    var homePhone: String = "",
    var homePhoneFormat: String = "",
    var isFocused: Boolean = false,
    var errorType: ErrorType = ErrorType.NONE
) : FormField {

    /**
     * An empty value passes, so the field is optional. Only edge spaces are trimmed, so " 555-1234
     * " gives 8 characters and HOME_PH_ERROR. The result is returned, not written into errorType.
     */
    override fun validate(): ErrorType = if (
        homePhone.isNotEmpty() && homePhone.trim().length < 10
        ) {
        ErrorType.HOME_PH_ERROR
    } else {
        ErrorType.NONE
    }

}
