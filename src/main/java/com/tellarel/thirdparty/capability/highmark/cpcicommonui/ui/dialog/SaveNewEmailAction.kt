/*
 * Callback that saves a new email only when the input is both flagged valid and non-empty, hiding
 * the dialog before it sends SaveNewEmail.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.ui.dialog

import androidx.compose.runtime.MutableState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.ui.action.CommonDialogEvent

private class SaveNewEmailAction(
    private val onEvent: (CommonDialogEvent) -> Unit,
    private val emailValid: MutableState<Boolean>,
    private val emailInput: MutableState<String>,
    private val emailDialogVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // If either check fails, nothing happens and the dialog stays open.
        if (isEmailInputValid(emailValid) && getEmailInput(emailInput).length > 0) {
            setEmailDialogVisible(emailDialogVisible, false)
            onEvent(CommonDialogEvent.SaveNewEmail(getEmailInput(emailInput)))
        }
    }
}
