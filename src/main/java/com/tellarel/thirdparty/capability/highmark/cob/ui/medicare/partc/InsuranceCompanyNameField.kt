/*
 * Holds an optional insurance company name; validate accepts empty text or any characters up to
 * 35, returning a length error otherwise.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partc

import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.FormField

data class InsuranceCompanyNameField(
	var insuranceCompanyName: String = "",
	var errorType: ErrorType = ErrorType.NONE
) : FormField {
	override fun validate(): ErrorType {
		return if (insuranceCompanyName.isEmpty()) {
			ErrorType.NONE
		} else if (insuranceCompanyName.length <= 35) {
			ErrorType.NONE
		} else {
			ErrorType.INSURANCE_COMPANY_ERROR_MESSAGE
		}
	}
}
