/*
 * Composable lambda that shows APIErrorDialog with an empty callback.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.utils

import androidx.compose.runtime.Composable

internal val ErrorDialogApiErrorContent: @Composable () -> Unit = {
    APIErrorDialog {}
}
