/*
 * Zero-argument callback that closes the phone dialog, then sends DismissMobileRequest to the
 * caller's event handler.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.ui.dialog

import androidx.compose.runtime.MutableState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.ui.action.CommonDialogEvent

private class DismissMobileRequestAction(
    private val onEvent: (CommonDialogEvent) -> Unit,
    private val phoneDialogVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Visibility is cleared before the event is sent, and the typed number is not checked.
        setPhoneDialogVisible(phoneDialogVisible, false)
        onEvent(CommonDialogEvent.DismissMobileRequest)
    }
}
