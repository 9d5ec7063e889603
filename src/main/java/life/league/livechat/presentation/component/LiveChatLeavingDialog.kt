/*
 * Shows a confirmation dialog asking whether to leave the live chat. It is built on the material
 * AlertDialog, with two GenesisButton actions and string-resource title and description.
 */
package life.league.livechat.presentation.component

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.livechat.R

/**
 * onDiscardConfirmed fires only from the end-chat button. onDismiss is shared by the
 * return-to-chat button, back press and taps outside, so the caller cannot tell these apart.
 */
@Composable
internal fun LiveChatLeavingDialog(onDismiss: () -> Unit, onDiscardConfirmed: () -> Unit) {
    // The dialog stays on screen while this composable is in composition, so the caller must stop
    // calling it from both callbacks to close it.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            GenesisButton(
                text = stringResource(R.string.liveChat_leave_chat_end_chat),
                style = ButtonStyle.DangerMinimal,
                onClick = onDiscardConfirmed
            )
        },
        dismissButton = {
            GenesisButton(
                text = stringResource(R.string.liveChat_leave_chat_return_to_chat),
                style = ButtonStyle.Minimal,
                onClick = onDismiss
            )
        },
        title = {
            Text(text = stringResource(R.string.liveChat_leave_chat_title))
        },
        text = {
            Text(text = stringResource(R.string.liveChat_leave_chat_description))
        },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
        )
    )
}
