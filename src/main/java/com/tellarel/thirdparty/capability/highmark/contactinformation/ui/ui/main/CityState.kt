/*
 * Holds the city field's text, focus flag and error type. Validation returns CITY_ERROR only for
 * an empty string, so spaces count as filled.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.ui.main

import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils.FormField

// CITY FORM FIELD DATA CLASS
data class CityState(
    var city: String = "",
    var isFocused: Boolean = false,
    var errorType: ErrorType = ErrorType.NONE
): FormField {
    override fun validate(): ErrorType {
        return if (city.length > 0) ErrorType.NONE else ErrorType.CITY_ERROR
    }
}
