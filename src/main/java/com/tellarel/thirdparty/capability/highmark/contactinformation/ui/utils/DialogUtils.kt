/*
 * Shows the contact-information error dialog. It has an attention title, an information icon
 * tinted with the primary action colour, a generic API error message and a single OK button. The
 * function builds one ThryveDialogAction and one ThryveDialogConfig from string resources, then
 * hands the config to LoadThryveLayout. The composable keeps no state of its own, so the caller
 * decides whether it is shown and is told through onDismissRequest.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.tellarel.thirdparty.capability.highmark.commonui.R
import com.tellarel.thirdparty.capability.highmark.commonui.dialogs.LoadThryveLayout
import com.tellarel.thirdparty.capability.highmark.commonui.dialogs.ThryveDialogAction
import com.tellarel.thirdparty.capability.highmark.commonui.dialogs.ThryveDialogConfig
import com.tellarel.thirdparty.capability.highmark.commonui.dialogs.ThryveDialogHeaderIcon
import com.tellarel.thirdparty.capability.highmark.commonui.dialogs.ThryveDialogMessageState
import life.league.genesis.core.theme.GenesisTheme
import app.datetime.actionPrimaryColor

/**
 * Displays a generic error message dialog.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun GenericPopupDialog(onDismissRequest: () -> Unit) {
    // The OK label comes from the common UI resources. Pressing it forwards to the same
    // onDismissRequest as the dialog's own dismiss, so both paths end the same way for the caller.
    val action = ThryveDialogAction(
        title = stringResource(id = R.string.common_ui_action_ok),
        onActionRequest = { onDismissRequest() }
    )

    // UI tests look this fixed tag up. Because testTagsAsResourceId is set below, it is also
    // exposed as a resource id, so renaming it breaks those lookups.
    val testTag = "contact-information-attention-header"
    // The message is read from the contact-information library's R, while the title and button use
    // the common UI R, so each key must exist in its own module.
    val dialogConfig = ThryveDialogConfig(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .testTag(tag = testTag),
        icon = ThryveDialogHeaderIcon(
            icon = GenesisTheme.icons.status.informationCircleFill,
            tint = GenesisTheme.actionPrimaryColor()
        ),
        title = stringResource(id = R.string.common_ui_label_attention),
        messageState = ThryveDialogMessageState.NormalText(message = stringResource(id = com.tellarel.thirdparty.capability.highmark.contact_information.R.string.ci_library_generic_api_error_msg)),
        actions = listOf(action),
        onDismissRequest = { onDismissRequest() }
    )
    LoadThryveLayout(dialogConfig, true)
}
