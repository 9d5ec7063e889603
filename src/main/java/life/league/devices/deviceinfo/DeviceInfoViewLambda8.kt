/*
 * Holds a composable that renders the device info success view with fixed sample values: a Google
 * Fit device, steps permitted and active duration not, and every callback a no-op.
 */
package life.league.devices.deviceinfo

import androidx.compose.runtime.Composable
import life.league.devices.R
import life.league.devicescontract.model.DeviceType
import life.league.devicescontract.model.DevicesDataType

internal object DeviceInfoViewLambda8 {
    /**
     * Sets the error dialog and rotation button visible and both disconnection dialogs hidden,
     * with OAuth support on and all permissions flagged off.
     */
    var lambda: @Composable () -> Unit = {
        DeviceInfoSuccessView(
            deviceName = DeviceType.GOOGLE_FIT,
            permissionsDataTypesMap = mapOf(
                DevicesDataType.STEPS_TYPE to true,
                DevicesDataType.ACTIVE_DURATION_TYPE to false
            ),
            deviceLogo = R.drawable.ic_question_circle,
            disconnectionConfirmationLogo = R.drawable.ic_delete_icon,
            onDisconnectAction = {},
            onRotationalButtonDisconnect = {},
            areAllPermissionsOff = true,
            isRotationButtonVisible = true,
            showDeleteConnectionDialog = false,
            showGoogleFitDisconnectionModal = false,
            dismissErrorDialog = {},
            onOAuthError = {},
            showErrorDialog = true,
            onToggle = {},
            oAuthSupport = true
        )
    }
        private set
}
