package com.tellarel.thirdparty.capability.highmark.cpcicommonui.ui.dialog

import androidx.compose.runtime.MutableState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.utils.UIUtil

private class PhoneNumberInputHandler(
    private val phoneInput: MutableState<String>,
    private val phoneValid: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(input: String) {
        // Ignore input longer than ten characters
        if (input.length > 10) return

        setPhoneInput(phoneInput, input)
        // Validity is recomputed from the stored value after each accepted change, so rejected
        // input leaves both the text and the flag unchanged.
        setPhoneInputValid(phoneValid, UIUtil.isMobileNumberValid(getPhoneInput(phoneInput)))
    }
}
