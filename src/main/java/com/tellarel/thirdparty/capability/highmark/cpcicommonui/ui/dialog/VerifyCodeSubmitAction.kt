/*
 * Submits the entered code: only when the validity flag is true and the stored code is non-empty
 * does it send a VerifyCode event with that code, then pass false to setCodeDialogVisible.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.ui.dialog

import androidx.compose.runtime.MutableState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.ui.action.CommonDialogEvent

internal class VerifyCodeSubmitAction(
    private val onEvent: (CommonDialogEvent) -> Unit,
    private val codeInputValid: MutableState<Boolean>,
    private val codeInput: MutableState<String>,
    private val codeDialogVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // A true flag with an empty code still does nothing, and the dialog state is left as it
        // was.
        if (isCodeInputValid(codeInputValid) && getCodeInput(codeInput).isNotEmpty()) {
            onEvent.invoke(CommonDialogEvent.VerifyCode(getCodeInput(codeInput)))
            setCodeDialogVisible(codeDialogVisible, false)
        }
    }
}
