/*
 * Shows a loading spinner in a dialog that blocks the screen underneath it. The dialog cannot be
 * closed by a back press or an outside tap, and its dismiss callback is empty. So it stays up
 * until the caller stops composing DocumentLoader.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider

@Composable
fun DocumentLoader() {
    // The Box supplies the BoxScope receiver that DocumentLoadingLoadingScreen needs so the
    // spinner can call align.
    Box(
        modifier = Modifier,
    ) {
        DocumentLoadingLoadingScreen()
    }
}

@Composable
fun BoxScope.DocumentLoadingLoadingScreen() {
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        ),
        content = {
            val dialogWindowProvider =
                LocalView.current.parent as DialogWindowProvider
            // Keep the screen behind the loader undimmed
            SideEffect {
                // SideEffect runs after each successful composition, so the zero dim amount is
                // applied again if the dialog recomposes.
                dialogWindowProvider.window.setDimAmount(0f)
            }
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center)
            )
        }
    )
}
