/*
 * Callback that saves a new phone number together with the contactOption given at construction,
 * but only when the input is flagged valid and non-empty.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.ui.dialog

import androidx.compose.runtime.MutableState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.option.ContactOption
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.ui.action.CommonDialogEvent

private class SaveNewPhoneNumberAction(
    private val onEvent: (CommonDialogEvent) -> Unit,
    private val contactOption: ContactOption,
    private val phoneValid: MutableState<Boolean>,
    private val phoneInput: MutableState<String>,
    private val phoneDialogVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // If either check fails, the call does nothing, so the dialog stays open and no event is
        // sent.
        if (isPhoneInputValid(phoneValid) && getPhoneInput(phoneInput).length > 0) {
            // The dialog is hidden first, then the event is sent.
            setPhoneDialogVisible(phoneDialogVisible, false)
            onEvent(
                CommonDialogEvent.SaveNewPhoneNumber(
                    getPhoneInput(phoneInput),
                    contactOption
                )
            )
        }
    }
}
