/*
 * Gives the navigation directions from the generic consent screen to the consent info screen; the
 * private constructor leaves only the companion factory to use.
 */
package life.league.devices.devicesconsent

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.devices.R

internal class DevicesGenericConsentFragmentDirections private constructor() {

    companion object {
        fun actionDevicesGenericConsentFragmentToDevicesConsentInfoFragment() : NavDirections = ActionOnlyNavDirections(R.id.action_devicesGenericConsentFragment_to_devicesConsentInfoFragment )
    }
}
