/*
 * Requires an effective date: validate only checks that the text is non-empty, and never reads its
 * format, showDate or errorType.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partd

import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.FormField

data class EffectiveDateField(
    var date: String = "",
    var showDate: Boolean = false,
    var errorType: ErrorType = ErrorType.NONE
) : FormField {
    override fun validate(): ErrorType {
       return when {
            date.isNotEmpty() -> ErrorType.NONE
            else -> ErrorType.REQUIRED_FIELD
        }
    }
}
