package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.parta

import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.FormField

/**
 * Represents the state and validation logic for Part A Information question.
 * This data class holds the state of parta questions.
 *
 * @property isYes Boolean to indicate user selected Yes option.
 * @property isNo Boolean to indicate user selected No option.
 * @property errorType The specific type of error, if any. Defaults to `ErrorType.NONE`.
 */
data class PartAField(
    var isYes: Boolean = false,
    var isNo: Boolean = false,
    var errorType: ErrorType = ErrorType.NONE
) : FormField {
    /**
     * Either answer satisfies the question, and both being true also passes, since nothing here
     * checks they exclude each other. errorType is not updated here.
     */
    override fun validate(): ErrorType {
        return if (isYes || isNo) ErrorType.NONE else ErrorType.SELECTION_IS_REQUIRED
    }
}
