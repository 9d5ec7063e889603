/*
 * Holds an entered Part D policy number as form state; validate only returns an error type and
 * never writes errorType itself.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partd

import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.FormField

data class PolicyNumberField(
    var policyNumber: String = "",
    var errorType: ErrorType = ErrorType.NONE,
) : FormField {

    override fun validate(): ErrorType = when {
            policyNumber.isEmpty() -> ErrorType.NONE
            // A non-blank value passes only as ASCII letters and digits up to 17 long, so "AB12"
            // passes but "AB-12" fails.
            policyNumber.matches(Regex("^[a-zA-Z0-9]+$")) && policyNumber.length <= 17 -> ErrorType.NONE
            else -> ErrorType.POLICY_NUMBER_ERROR_MESSAGE
        }
    }
