/*
 * Holds the strings, image, affected device and optional primary button behaviour for a device
 * connection error dialog.
 */
package life.league.devices.devicessettings.state

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import life.league.devicescore.model.Device

data class DeviceErrorConnectionUiModel(
    val device: Device,
    @StringRes
    val title: Int,
    @StringRes
    val message: Int,
    @StringRes
    val primaryButtonText: Int,
    @DrawableRes
    val image: Int,
    val primaryButtonAction: PrimaryButtonAction?,
) {
    /**
     * A null action means the dialog's primary button has no special behaviour, as with
     * DataInaccessible errors.
     */
    sealed interface PrimaryButtonAction {
        object LaunchAppSettings : PrimaryButtonAction
        object RetryConnection : PrimaryButtonAction
    }
}
