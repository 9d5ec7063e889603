/*
 * Describes a dialog: optional icon, title and message, a list of actions laid out horizontally
 * unless stated otherwise, and a dismissal callback.
 */
package com.tellarel.thirdparty.capability.highmark.commonui.dialogs

import androidx.compose.ui.Modifier

public data class ThryveDialogConfig(
    val modifier: Modifier,
    val icon: ThryveDialogHeaderIcon?,
    val title: String?,
    val messageState: ThryveDialogMessageState?,
    val actions: List<ThryveDialogAction>,
    val actionsType: DialogActionsDisplayType = DialogActionsDisplayType.HORIZONTAL,
    val onDismissRequest: () -> Unit
)
