/*
 * Mutable form state for another insurance policy, with flags for showing two date pickers and
 * separate slots for a general error and a date error. validate() checks the company name's
 * measured input length and reports whether it is missing.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.insurance

import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.FormField
import inputcheck.InputCheckHelper

data class InsurancePolicyFields(
    var insuranceCompanyName: String = "",
    var policyNumber: String = "",
    var groupNumber: String = "",
    var effectiveDate: String = "",
    var endDate: String = "",
    var showEffectiveDate: Boolean = false,
    var showEndDate: Boolean = false,
    var errorType: ErrorType = ErrorType.NONE,
    var dateErrorType: ErrorType = ErrorType.NONE
) : FormField {
    // Only the insurance company name is required on this page.
    override fun validate(): ErrorType {
        // The result is only returned; validate() never writes it into errorType or dateErrorType.
        val companyNameLength = InputCheckHelper.inputLength(insuranceCompanyName)
        // A measured length of 0 gives REQUIRED_FIELD, and a length of 1 or more gives NONE.
        return if (companyNameLength > 0) ErrorType.NONE else ErrorType.REQUIRED_FIELD
    }
}
