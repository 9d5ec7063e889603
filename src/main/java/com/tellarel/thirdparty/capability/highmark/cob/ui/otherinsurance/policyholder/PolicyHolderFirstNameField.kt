/*
 * Holds the policy holder's first name and its error state, and reports POLICY_FIRST_NAME_ERROR
 * only when the name is empty.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.policyholder

import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.FormField

data class PolicyHolderFirstNameField(
    var policyHolderFirstName: String = "",
    var errorType: ErrorType = ErrorType.NONE
) : FormField {
    override fun validate(): ErrorType {
        // Whitespace such as " " counts as filled, since only emptiness is checked.
        return if (policyHolderFirstName.isNotEmpty()) ErrorType.NONE else ErrorType.POLICY_FIRST_NAME_ERROR
    }
}
