/*
 * Shows a dialog asking whether to leave the new-message screen, in two layers. The store-facing
 * overload turns user choices into NewMessageActions. The stateless overload only renders the
 * AlertDialog with two minimal-style buttons and localized title and body.
 */
package life.league.messaging.presentation.newmessages.component

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.messaging.MessagingResources
import life.league.messaging.presentation.newmessages.NewMessageActions

/**
 * Dismissing passes false to onChangeValue and then dispatches CloseExitDialog, which updates both
 * the caller's local flag and the store. Confirming dispatches Close and does not call
 * onChangeValue.
 */
@Composable
fun LeavingDialog(
    dispatch: (NewMessageActions) -> Unit,
    onChangeValue: (Boolean) -> Unit
) {
    val onDismiss = {
        onChangeValue(false)
        dispatch(NewMessageActions.CloseExitDialog)
    }
    // One lambda serves both onDismiss and onCancel, so the Cancel button, a back press and a tap
    // outside all behave the same way.
    LeavingDialog(
        onDismiss = onDismiss,
        onCancel = onDismiss,
        onDiscardConfirmed = {
            dispatch(NewMessageActions.Close)
        }
    )
}

@Composable
fun LeavingDialog(
    onDismiss: () -> Unit,
    onCancel: () -> Unit,
    onDiscardConfirmed: () -> Unit
) {
    // Because both dismissOnBackPress and dismissOnClickOutside are true, those gestures reach
    // onDismissRequest. Only the confirm button calls onDiscardConfirmed.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            GenesisButton(
                text = stringResource(id = MessagingResources.string.messaging_new_message_confirm),
                style = ButtonStyle.Minimal,
                onClick = onDiscardConfirmed
            )
        },
        dismissButton = {
            GenesisButton(
                text = stringResource(id = MessagingResources.string.messaging_new_message_dialog_cancel),
                style = ButtonStyle.Minimal,
                onClick = onCancel
            )
        },
        title = {
            Text(stringResource(id = MessagingResources.string.messaging_new_message_dialog_title))
        },
        text = {
            Text(stringResource(id = MessagingResources.string.messaging_new_message_dialog_body))
        },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        )
    )
}
