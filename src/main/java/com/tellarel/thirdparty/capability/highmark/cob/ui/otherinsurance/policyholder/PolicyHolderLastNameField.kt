/*
 * Holds the policy holder's last name and its error state, and reports POLICY_LAST_NAME_ERROR only
 * when the name is empty.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.policyholder

import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.FormField

data class PolicyHolderLastNameField(
    var policyHolderLastName: String = "",
    var errorType: ErrorType = ErrorType.NONE
) : FormField {
    override fun validate(): ErrorType {
        // Like the first-name check, this returns a result without writing errorType.
        return if (policyHolderLastName.isNotEmpty()) ErrorType.NONE else ErrorType.POLICY_LAST_NAME_ERROR
    }
}
