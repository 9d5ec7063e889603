/*
 * Composable lambda that shows MoreAttemptError with an empty callback.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.utils

import androidx.compose.runtime.Composable

internal val ErrorDialogMoreAttemptContent: @Composable () -> Unit = {
    MoreAttemptError {}
}
