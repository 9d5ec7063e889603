package com.tellarel.thirdparty.capability.highmark.cpcicommonui.ui.dialog

import androidx.compose.runtime.MutableState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.utils.UIUtil

internal class PhoneNumberInputHandler(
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

// The dialog's local states, read and written as its compiled code does.
private fun getPhoneInput(state: MutableState<String>): String = state.value

private fun setPhoneInput(state: MutableState<String>, value: String) {
    state.value = value
}

private fun setPhoneInputValid(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
