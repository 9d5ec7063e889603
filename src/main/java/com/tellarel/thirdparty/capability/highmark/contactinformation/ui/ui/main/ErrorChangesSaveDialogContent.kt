package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.ui.main

import androidx.compose.runtime.Composable

// Error dialog content with a callback that does nothing
internal val errorChangesSaveDialogContent: @Composable () -> Unit = {
    ErrorChangesSaveDialog(
        onDismissRequest = ErrorChangesSaveDialogNoOpAction.instance
    )
}
