/*
 * Mutable form state for the custody section; validate checks only custodyType.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.custody

import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.FormField

data class CustodyFields(
    var custodyType: String = "",
    var custodyByCourtOrder: String = "2",
    var parentWithPrimaryMedicalResponsibility: String = "S",
    var errorType: ErrorType = ErrorType.NONE
) : FormField {
    override fun validate(): ErrorType {
        // An empty custodyType, the default, gives REQUIRED_FIELD; any nonempty string, even
        // whitespace, passes.
        return if (custodyType.isNotEmpty()) ErrorType.NONE
        else ErrorType.REQUIRED_FIELD
    }
}
