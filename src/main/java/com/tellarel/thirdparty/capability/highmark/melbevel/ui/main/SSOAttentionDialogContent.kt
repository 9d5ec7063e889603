package com.tellarel.thirdparty.capability.highmark.melbevel.ui.main

import androidx.compose.runtime.Composable

@Composable
private fun SSOAttentionDialogContent() {
    // The dialog is always shown, and tapping Cancel or Continue does nothing.
    SSOAttentionDialog(
        isKyruus = false,
        onDismissRequest = SSOAttentionDialogEmptyDismissAction,
        onConfirmation = SSOAttentionDialogEmptyConfirmAction,
    )
}
