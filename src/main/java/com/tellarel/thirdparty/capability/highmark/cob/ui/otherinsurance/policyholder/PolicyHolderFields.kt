/*
 * Holds the relationship-to-policy-holder value and its error state, and reports a required-field
 * error when the value is empty.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.policyholder

import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.FormField

data class PolicyHolderFields(
    var relationShipToOtherInsurancePolicyHolder: String = "1",
    var errorType: ErrorType = ErrorType.NONE
) : FormField {
    override fun validate(): ErrorType {
        return if (relationShipToOtherInsurancePolicyHolder.isNotEmpty()) ErrorType.NONE else ErrorType.REQUIRED_FIELD
    }
}
