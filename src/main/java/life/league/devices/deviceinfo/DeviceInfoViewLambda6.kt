/*
 * Holds a shared composable that renders the device info loading view.
 */
package life.league.devices.deviceinfo

import androidx.compose.runtime.Composable

internal object DeviceInfoViewLambda6 {
    var lambda: @Composable () -> Unit = {
        DeviceInfoLoadingView()
    }
        private set
}
