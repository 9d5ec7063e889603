/*
 * Validates an optional insurance company name by length alone: any characters are allowed, and an
 * empty name or one of up to 35 characters passes.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partd

import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.FormField

data class InsuranceCompanyNameField(
    var insuranceCompanyName: String = "",
    var errorType: ErrorType = ErrorType.NONE
) : FormField {
    override fun validate(): ErrorType {
        return when {
            insuranceCompanyName.isEmpty() -> ErrorType.NONE
            // A 36-character name is the shortest that returns INSURANCE_COMPANY_ERROR_MESSAGE.
            insuranceCompanyName.length <= 35 -> ErrorType.NONE
            else -> ErrorType.INSURANCE_COMPANY_ERROR_MESSAGE
        }
    }
}
