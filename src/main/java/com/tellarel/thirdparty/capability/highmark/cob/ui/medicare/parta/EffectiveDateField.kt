package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.parta

import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.FormField

/**
 * Represents the state and validation logic for the effective date field.
 * This data class holds the state of the effective date input.
 *
 * @property date The effective date string from the user.
 * @property showDate Whether to show the effective date input.
 * @property errorType The specific type of error, if any. Defaults to `ErrorType.NONE`.
 */
data class EffectiveDateField(
    var date: String = "",
    var showDate: Boolean = false,
    var errorType: ErrorType = ErrorType.NONE,
) : FormField {
    /**
     * Only an empty date fails; any non-empty text, even a single space, counts as present. The
     * result is returned, not stored in errorType.
     */
    override fun validate(): ErrorType {
        val isDateBlank = date.isNotEmpty()
        return if (isDateBlank) ErrorType.NONE else ErrorType.REQUIRED_FIELD
    }
}
