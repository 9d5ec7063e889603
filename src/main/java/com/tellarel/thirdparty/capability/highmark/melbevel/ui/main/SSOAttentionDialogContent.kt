package com.tellarel.thirdparty.capability.highmark.melbevel.ui.main

import androidx.compose.runtime.Composable

@Composable
private fun SSOAttentionDialogContent() {
    // The dialog is always shown, and tapping dismiss or goToWeb does nothing.
    SSOAttentionDialog(
        isVisible = true,
        dismiss = SSOAttentionDialogEmptyAction1,
        goToWeb = SSOAttentionDialogEmptyAction2,
    )
}
