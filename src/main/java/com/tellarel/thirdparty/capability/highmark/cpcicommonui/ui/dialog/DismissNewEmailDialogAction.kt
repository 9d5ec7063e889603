/*
 * A no-argument callback that first passes false to setEmailDialogVisible for the shared email
 * dialog state, and only then sends a dismiss request through onEvent.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.ui.dialog

import androidx.compose.runtime.MutableState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.ui.action.CommonDialogEvent

internal class DismissNewEmailDialogAction(
    private val onEvent: (CommonDialogEvent) -> Unit,
    private val emailDialogVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setEmailDialogVisible(emailDialogVisible, false)
        onEvent.invoke(CommonDialogEvent.DismissRequest)
    }
}
