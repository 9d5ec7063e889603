/*
 * Holds the editable state of the first address line field and reports whether it has been filled
 * in.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.ui.main

import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils.FormField

data class AddressLine1State(
    var addressLine1: String = "",
    var isFocused: Boolean = false,
    var errorType: ErrorType = ErrorType.NONE,
) : FormField {
    /**
     * Prints all three properties in a name=value layout.
     */
    override fun toString(): String {
        return "AddressLine1State(" +
                "addressLine1=$addressLine1," +
                " isFocused=$isFocused," +
                " errorType=$errorType)"
    }

    /**
     * Any non-empty text passes, even a single space; only an empty string gives
     * ADDRESS_LINE_1_ERROR, and isFocused and the stored errorType are ignored.
     */
    override fun validate(): ErrorType {
        return if (addressLine1.isNotEmpty()) {
            ErrorType.NONE
        } else ErrorType.ADDRESS_LINE_1_ERROR
    }
}
