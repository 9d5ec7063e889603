/*
 * Shows the dialog that confirms a successful contact-information submission. It has a success
 * title and message, a success icon in the theme's success icon colour, and one OK button. The
 * function builds the action and a ThryveDialogConfig from this library's string resources and
 * passes the config to LoadThryveLayout. It holds no state, so the caller controls when it appears
 * and hears about closing through onDismissRequest.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.tellarel.thirdparty.capability.highmark.commonui.dialogs.LoadThryveLayout
import com.tellarel.thirdparty.capability.highmark.commonui.dialogs.ThryveDialogAction
import com.tellarel.thirdparty.capability.highmark.commonui.dialogs.ThryveDialogConfig
import com.tellarel.thirdparty.capability.highmark.commonui.dialogs.ThryveDialogHeaderIcon
import com.tellarel.thirdparty.capability.highmark.commonui.dialogs.ThryveDialogMessageState
import com.tellarel.thirdparty.capability.highmark.contact_information.R
import life.league.genesis.core.theme.GenesisTheme

/**
 * Displays a success message dialog after a successful submission.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SuccessSubmissionDialog(onDismissRequest: () -> Unit) {
    // The OK button and the dialog's own dismiss both call onDismissRequest, so the caller handles
    // a button tap and an outside dismiss the same way.
    val action = ThryveDialogAction(
        title = stringResource(id = R.string.ci_library_ok_text),
        onActionRequest = { onDismissRequest() }
    )

    // This tag differs from the error dialog's "contact-information-attention-header", so tests
    // can tell the two dialogs apart. With testTagsAsResourceId set, it is also visible as a
    // resource id.
    val testTag = "contact-information-success-header"
    val dialogConfig = ThryveDialogConfig(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .testTag(tag = testTag),
        icon = ThryveDialogHeaderIcon(
            icon = GenesisTheme.icons.status.successStatusFilled,
            tint = GenesisTheme.colors.success.icon
        ),
        title = stringResource(id = R.string.ci_library_success),
        messageState = ThryveDialogMessageState.NormalText(message = stringResource(id = R.string.ci_library_success_message)),
        actions = listOf(action),
        onDismissRequest = { onDismissRequest() }
    )
    LoadThryveLayout(dialogConfig, true)
}
