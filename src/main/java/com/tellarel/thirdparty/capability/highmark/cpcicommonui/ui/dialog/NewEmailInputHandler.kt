/*
 * Handles each edit of the new email field: it stores the input as given, with no length limit,
 * then recomputes the validity flag from the stored value via UIUtil.isEmailValid.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.ui.dialog

import androidx.compose.runtime.MutableState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.utils.UIUtil

internal class NewEmailInputHandler(
    private val newEmailInput: MutableState<String>,
    private val emailInputValid: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(input: String) {
        setNewEmailInput(newEmailInput, input)
        setEmailInputValid(emailInputValid, UIUtil.isEmailValid(getNewEmailInput(newEmailInput)))
    }
}
