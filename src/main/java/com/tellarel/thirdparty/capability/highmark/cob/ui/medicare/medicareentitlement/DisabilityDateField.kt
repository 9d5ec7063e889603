/*
 * Holds a disability date entry as form state and checks that it was filled in.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.medicareentitlement

import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.FormField

data class DisabilityDateField(var date: String = "",
                               var showDate: Boolean = false,
                               var errorType: ErrorType = ErrorType.NONE
) :
    FormField {

    override fun validate(): ErrorType {
        // Only presence is checked: any non-empty text, even a single space, returns NONE, and
        // only an empty date returns REQUIRED_FIELD.
        return if (date.isNotEmpty()) ErrorType.NONE else ErrorType.REQUIRED_FIELD
    }
}
