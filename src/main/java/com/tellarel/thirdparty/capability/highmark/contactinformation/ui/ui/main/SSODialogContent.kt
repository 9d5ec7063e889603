package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.ui.main

import androidx.compose.runtime.Composable

// SSO attention dialog content with callbacks that do nothing
internal val ssoDialogContent: @Composable () -> Unit = {
    SSOAttentionDialog(
        onDismissRequest = SSODialogFirstNoOpAction.instance,
        onConfirmation = SSODialogSecondNoOpAction.instance
    )
}
