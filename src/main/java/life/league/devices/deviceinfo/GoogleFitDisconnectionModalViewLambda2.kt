/*
 * Holds a composable that shows the Google Fit disconnection modal with a no-op close.
 */
package life.league.devices.deviceinfo

import androidx.compose.runtime.Composable

internal object GoogleFitDisconnectionModalViewLambda2 {
    var lambda: @Composable () -> Unit = {
        GoogleFitDisconnectionModalView(
            onClose = {}
        )
    }
        private set
}
