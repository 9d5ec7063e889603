/*
 * A no-argument callback that sends a dismiss request through onEvent, then passes false to
 * setCodeDialogVisible for the shared code dialog state.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.ui.dialog

import androidx.compose.runtime.MutableState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.ui.action.CommonDialogEvent

internal class DismissCodeDialogAction(
    private val onEvent: (CommonDialogEvent) -> Unit,
    private val codeDialogVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onEvent.invoke(CommonDialogEvent.DismissRequest)
        setCodeDialogVisible(codeDialogVisible, false)
    }
}
