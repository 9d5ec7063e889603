/*
 * Shows a warning dialog telling the user that their changes will not be saved. It builds a
 * ThryveDialogConfig and hands it to LoadThryveLayout. The single OK action and an outside
 * dismissal both call the caller's onDismissRequest, so the caller sees one event either way. A
 * preview renders it inside GenesisTheme.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview

import app.datetime.actionPrimaryColor

import com.tellarel.thirdparty.capability.highmark.commonui.dialogs.LoadThryveLayout
import com.tellarel.thirdparty.capability.highmark.commonui.dialogs.ThryveDialogAction
import com.tellarel.thirdparty.capability.highmark.commonui.dialogs.ThryveDialogConfig
import com.tellarel.thirdparty.capability.highmark.commonui.dialogs.ThryveDialogHeaderIcon
import com.tellarel.thirdparty.capability.highmark.commonui.dialogs.ThryveDialogMessageState
import com.tellarel.thirdparty.capability.highmark.contact_information.R

import life.league.genesis.core.theme.GenesisTheme

/**
 * The opt-in is needed because testTagsAsResourceId is experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun ErrorChangesSaveDialog(
    onDismissRequest: () -> Unit,
) {
    // The semantics modifier exposes the test tag as a resource id, so UI Automator tests can find
    // the header by "contact-information-attention-header".
    LoadThryveLayout(
        config = ThryveDialogConfig(
            title = stringResource(id = R.string.ci_library_changes_save_attention),
            modifier = Modifier
                .semantics { testTagsAsResourceId = true }
                .testTag("contact-information-attention-header"),
            messageState = ThryveDialogMessageState.NormalText(
                stringResource(id = R.string.ci_library_your_changes_will_not_be_saved)
            ),
            icon = ThryveDialogHeaderIcon(
                icon = GenesisTheme.icons.status.informationCircleFill,
                tint = GenesisTheme.actionPrimaryColor
            ),
            actions = listOf(
                ThryveDialogAction(
                    title = stringResource(id = R.string.ci_library_changes_save_ok),
                    onActionRequest = { onDismissRequest() }
                )
            ),
            onDismissRequest = { onDismissRequest() }
        ),
        true
    )
}

/**
 * Previews the dialog with a no-op callback, so tapping OK or dismissing does nothing here.
 */
@Preview
@Composable
fun ErrorChangesSaveDialogPreview() {
    // The theme wrapper is required because the dialog reads its icon and tint from GenesisTheme.
    GenesisTheme {
        ErrorChangesSaveDialog(onDismissRequest = {})
    }
}
