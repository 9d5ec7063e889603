/*
 * Holds the policy holder's date-of-birth text, whether the date picker is showing, and an error
 * state, and treats any non-empty date as valid.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.policyholder

import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.FormField

data class PolicyHolderDOBField(
    var policyHolderDOB: String = "",
    var showDatePicker: Boolean = false,
    var errorType: ErrorType = ErrorType.NONE
) : FormField {
    override fun validate(): ErrorType {
        // The result is only returned, so errorType changes only if a caller assigns it.
        return if (policyHolderDOB.isNotEmpty()) ErrorType.NONE else ErrorType.POLICY_DOB_ERROR
    }
}
