/*
 * Provides the navigation action from the device info screen to the Google Fit disconnection
 * dialog. The action passes no arguments.
 */
package life.league.devices.deviceinfo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.devices.R

class DeviceInfoFragmentDirections private constructor() {
    companion object {
        fun actionDeviceInfoFragmentToGoogleFitDisconnectionDialog(): NavDirections =
                ActionOnlyNavDirections(R.id.action_deviceInfoFragment_to_googleFitDisconnectionDialog)
    }
}
