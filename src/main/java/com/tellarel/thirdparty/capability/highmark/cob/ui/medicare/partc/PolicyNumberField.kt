/*
 * Holds a policy number entry with its error type and checks the entry's format for the shared
 * FormField contract.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partc

import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.FormField

data class PolicyNumberField(
    var policyNumber: String = "",
    var errorType: ErrorType = ErrorType.NONE,
) : FormField {
    /**
     * Returns the result only and leaves errorType unchanged.
     */
    override fun validate(): ErrorType {
        // Alphanumeric characters, no other spaces or special
        // characters up to 17 characters
        return if (policyNumber.isEmpty()) {
            // An empty entry counts as valid, so the field may be left blank.
            ErrorType.NONE
        } else if (
            Regex("^[a-zA-Z0-9]+$").matches(policyNumber) &&
            policyNumber.length <= 17
        ) {
            ErrorType.NONE
        } else {
            ErrorType.POLICY_NUMBER_ERROR_MESSAGE
        }

    }
}
