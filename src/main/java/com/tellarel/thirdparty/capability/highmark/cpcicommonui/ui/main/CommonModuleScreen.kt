/*
 * Renders the shared contact-verification UI driven by CommonViewModel. CommonScreen collects the
 * view model's dialog holder and loading flag as lifecycle-aware Compose state. It shows the
 * dialog that matches the holder's current state through ShowActionDialog, and overlays a blocking
 * spinner while loading is true. Every dialog gets handleDialogActions as its callback, so user
 * choices go back as CommonDialogEvent values and return as a new dialog state. The previous state
 * is passed along only so the failed-code dialog can choose its wording.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.ui.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.tellarel.thirdparty.capability.highmark.cp_ci_common.R.string
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.ui.action.CommonDialogEvent
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.ui.state.CommonDialogState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.ui.state.CommonDialogState.APIError
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.ui.state.CommonDialogState.AlertSendCode
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.ui.state.CommonDialogState.EmailVerificationFailed
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.ui.state.CommonDialogState.EmailVerificationSuccess
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.ui.state.CommonDialogState.EnterNewEmail
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.ui.state.CommonDialogState.EnterNewPhoneNumber
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.ui.state.CommonDialogState.EnterResendVerificationCode
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.ui.state.CommonDialogState.EnterVerificationCode
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.ui.state.CommonDialogState.NewEmailAlert
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.ui.state.CommonDialogState.NewEmailVerificationSuccess
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.ui.state.CommonDialogState.NoDialog
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.ui.state.CommonDialogState.PhoneNumberUpdatedSuccess
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.ui.state.CommonDialogState.ReachedMaxResend
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.ui.state.DialogStateHolder
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.ui.dialog.APIErrorDialog
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.ui.dialog.EmailVerificationSuccessDialog
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.ui.dialog.EnterCodeDialog
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.ui.dialog.EnterNewEmailDialog
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.ui.dialog.EnterNewPhoneNumberDialog
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.ui.dialog.NewEmailAlertDialog
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.ui.dialog.PhoneNumberUpdateSuccessDialog
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.ui.dialog.ReachedMaxResendDialog
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.ui.dialog.SendCodeAlertDialog

/**
 * Blocking progress overlay, written as a BoxScope extension so it can be called inside
 * CommonScreen's Box and use Modifier.align.
 */
@Composable
fun BoxScope.CommonLoadingScreen() {
    // The dialog ignores dismiss requests and turns off back press and outside taps, so the
    // spinner stays until loading becomes false and CommonScreen stops composing it.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

/**
 * Host-facing composable that draws nothing of its own beyond the action dialog and the spinner,
 * each shown only while its state calls for it.
 */
@Composable
fun CommonScreen(commonViewModel: CommonViewModel) {

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // changes made while the host is stopped appear once it starts again.
    val dialogStateHolder = commonViewModel.dialogState.collectAsStateWithLifecycle()
    val loadingState = commonViewModel.loading.collectAsStateWithLifecycle()
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        // NoDialog is filtered here, so ShowActionDialog is composed only when a dialog should be
        // on screen; its own NoDialog branch returns without drawing.
        if (dialogStateHolder.unwrapDialogState().currentState != NoDialog) {
            ShowActionDialog(
                dialogStateHolder.unwrapDialogState().currentState,
                commonViewModel::handleDialogActions,
                commonViewModel.type,
                previousState = dialogStateHolder.unwrapDialogState().previousState
            )
        }
        // Checked independently of the dialog, so the spinner can sit over an open dialog while a
        // request runs: for example, the code dialog stays composed while verifyEnteredCode waits
        // for its result.
        if (loadingState.isLoading()) {
            CommonLoadingScreen()
        }
    }
}

/**
 * Reading State.value during composition records the read, so CommonScreen recomposes whenever the
 * holder changes.
 */
private fun State<DialogStateHolder>.unwrapDialogState(): DialogStateHolder {
    return this.value
}

private fun State<Boolean>.isLoading(): Boolean {
    return this.value
}

/**
 * Maps one dialog state to its dialog composable and passes the same callback to every dialog;
 * type reaches only the phone-success dialog, and previousState is used only in the failed-code
 * case.
 */
@Composable
fun ShowActionDialog(
    state: CommonDialogState,
    dialogAction: (CommonDialogEvent) -> Unit,
    type: String,
    previousState: CommonDialogState
) {
    when (state) {
        NoDialog -> return
        EmailVerificationSuccess -> {
            EmailVerificationSuccessDialog(
                message = stringResource(string.cp_ci_common_library_label_email_verification_success),
                dialogAction = dialogAction
            )
        }

        NewEmailVerificationSuccess -> {
            EmailVerificationSuccessDialog(
                message = stringResource(string.cp_ci_common_library_label_new_email_verification_success),
                dialogAction = dialogAction
            )
        }

        NewEmailAlert -> {
            NewEmailAlertDialog(dialogAction = dialogAction)
        }

        EnterNewEmail -> {
            EnterNewEmailDialog(dialogAction = dialogAction)
        }

        ReachedMaxResend -> {
            ReachedMaxResendDialog(dialogAction = dialogAction)
        }

        PhoneNumberUpdatedSuccess -> {
            PhoneNumberUpdateSuccessDialog(type = type, dialogAction = dialogAction)
        }

        APIError -> {
            APIErrorDialog(dialogAction = dialogAction)
        }

        is EnterResendVerificationCode -> {
            // The resend variant formats the code_sent label with the address, so after a resend
            // the text changes from the code_below wording to the code_sent wording.
            val description = stringResource(
                string.cp_ci_common_library_label_code_sent,
                state.email
            )
            EnterCodeDialog(
                email = state.email,
                message = description,
                dialogAction = dialogAction
            )
        }

        is EmailVerificationFailed -> {
            // After a wrong code, the message keeps the wording the user saw before. If the state
            // before the failure was EnterResendVerificationCode it uses code_sent, otherwise
            // code_below. codeValid = false together with initialCode = state.code shows the field
            // as invalid with the rejected code still filled in.
            EnterCodeDialog(
                email = state.email,
                message = stringResource(
                    if (previousState is EnterResendVerificationCode) string.cp_ci_common_library_label_code_sent
                    else string.cp_ci_common_library_label_code_below, state.email
                ),
                dialogAction = dialogAction,
                codeValid = false,
                initialCode = state.code
            )
        }

        is AlertSendCode -> {
            SendCodeAlertDialog(email = state.email, dialogAction = dialogAction)
        }

        is EnterVerificationCode -> {
            EnterCodeDialog(
                email = state.email,
                message = stringResource(
                    string.cp_ci_common_library_label_code_below,
                    state.email
                ),
                dialogAction = dialogAction,
            )

        }

        is EnterNewPhoneNumber -> {
            // The option is the ContactOption chosen when the state was built, telling the dialog
            // which number is being edited.
            EnterNewPhoneNumberDialog(state.option, dialogAction = dialogAction)
        }
    }
}
