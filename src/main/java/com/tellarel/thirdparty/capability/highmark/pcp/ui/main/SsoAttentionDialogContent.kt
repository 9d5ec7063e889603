/*
 * Holds a shared composable lambda that shows the SSO attention dialog. It passes true and the
 * no-op dismiss and confirm actions.
 */
package com.tellarel.thirdparty.capability.highmark.pcp.ui.main

import androidx.compose.runtime.Composable

internal class SsoAttentionDialogContent {
    companion object {
        internal val INSTANCE = @Composable {
            SSOAttentionDialog(true, SsoAttentionDialogDismissAction.INSTANCE,SsoAttentionDialogConfirmAction.INSTANCE)
        }
    }
}
