/*
 * Handles each edit of the verification code field by storing the input and recomputing its
 * validity flag via UIUtil.isVerificationCodeValid.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.ui.dialog

import androidx.compose.runtime.MutableState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.utils.UIUtil

internal class VerificationCodeInputHandler(
    private val codeInput: MutableState<String>,
    private val codeInputValid: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(input: String) {
        // Input longer than eight characters is ignored
        if (input.length > 8) return
        // Only lengths 0 to 8 reach this line; a nine-character input leaves both the stored code
        // and its flag unchanged.
        setCodeInput(codeInput, input)
        setCodeInputValid(codeInputValid, UIUtil.isVerificationCodeValid(getCodeInput(codeInput)))
    }
}
