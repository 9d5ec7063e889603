/*
 * Shows the API error dialog, with a dismiss handler that does nothing.
 */
package com.tellarel.thirdparty.capability.highmark.pcp.utils

import androidx.compose.runtime.Composable

internal val ErrorDialogComposableLambda: @Composable () -> Unit = {
    APIErrorDialog(onDismissRequest = {})
}
