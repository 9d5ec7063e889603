/*
 * Holds a composable rendering the device info failure view with a no-op retry.
 */
package life.league.devices.deviceinfo

import androidx.compose.runtime.Composable

internal object DeviceInfoViewLambda7 {
    var lambda: @Composable () -> Unit = {
        DeviceInfoFailureView(onRetry = {})
    }
        private set
}
