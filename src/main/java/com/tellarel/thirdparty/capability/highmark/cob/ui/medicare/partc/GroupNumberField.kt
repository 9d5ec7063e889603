/*
 * Holds an optional group number: empty is accepted, otherwise only letters and digits, at most 30
 * characters.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partc

import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.FormField

data class GroupNumberField(
	var groupNumber: String = "",
	var errorType: ErrorType = ErrorType.NONE
) : FormField {
	override fun validate(): ErrorType {
		// Only ASCII letters and digits match, so spaces or dashes fail.
		val regExp = "^[a-zA-Z0-9]+$".toRegex()
		return if (groupNumber.isEmpty()){
			ErrorType.NONE
		} else if(groupNumber.matches(regExp) && groupNumber.length <= 30) {
			ErrorType.NONE
		} else {
			ErrorType.GROUP_NUMBER_ERROR_MESSAGE
		}
	}
}
