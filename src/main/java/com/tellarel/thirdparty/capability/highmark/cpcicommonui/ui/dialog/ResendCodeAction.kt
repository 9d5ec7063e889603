/*
 * A no-argument callback that forwards a resend code request to onEvent and touches no dialog or
 * input state.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.ui.dialog

import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.ui.action.CommonDialogEvent

internal class ResendCodeAction(
    private val onEvent: (CommonDialogEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent.invoke(CommonDialogEvent.ResendCode)
    }
}
