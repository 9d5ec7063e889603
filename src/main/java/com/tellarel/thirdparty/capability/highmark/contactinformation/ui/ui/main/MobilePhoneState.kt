/*
 * Holds the mobile phone field's text, format, focus and error for the form, and checks a minimum
 * length through FormField.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.ui.main

import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils.FormField

data class MobilePhoneState(
    var mobilePhone: String = "",
    var mobilePhoneFormat: String = "",
    var isFocused: Boolean = false,
    var errorType: ErrorType = ErrorType.NONE
) : FormField {

    /**
     * An empty value passes. Inner spaces and dashes count, so "555 123 4567" has 12 characters
     * and returns NONE. The result is not stored in errorType.
     */
    override fun validate(): ErrorType = if (
        mobilePhone.isNotEmpty() && mobilePhone.trim().length < 10
        ) {
        ErrorType.MOBILE_PH_ERROR
    } else {
        ErrorType.NONE
    }

}
