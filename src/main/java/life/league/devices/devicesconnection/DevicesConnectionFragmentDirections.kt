/*
 * Builds the navigation requests for leaving the devices connection screen, either to the devices
 * consent primer or to the connection success screen. Callers use the companion functions, which
 * wrap their arguments in small data classes implementing NavDirections. The navigation library
 * reads actionId to choose the navigation action and reads arguments to get the values passed to
 * the destination.
 */
package life.league.devices.devicesconnection

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.devices.R as DevicesResources
import life.league.devicescore.model.Device
import life.league.vitalsnap.model.VitalsnapResult

@StabilityInferred(parameters = 1)
class DevicesConnectionFragmentDirections private constructor() {
    companion object {
        /**
         * When dataPoints is left at its default, null is still written under the "dataPoints"
         * key.
         */
        fun actionDevicesConnectionFragmentToDevicesConsentPrimerFragment(
                device: Device,
                parentFragmentNavGraphId: Int,
                dataPoints: Array<out String>? = null
        ): NavDirections = ActionDevicesConnectionFragmentToDevicesConsentPrimerFragment(device,
                parentFragmentNavGraphId, dataPoints)

        fun actionDevicesConnectionFragmentToDeviceConnectionSuccessFragment(result: VitalsnapResult):
                NavDirections = ActionDevicesConnectionFragmentToDeviceConnectionSuccessFragment(result)
    }

    data class ActionDevicesConnectionFragmentToDevicesConsentPrimerFragment(
        val device: Device,
        val parentFragmentNavGraphId: Int,
        val dataPoints: Array<out String>? = null
    ) : NavDirections {
        override val actionId: Int get() = DevicesResources.id.action_devicesConnectionFragment_to_devicesConsentPrimerFragment

        /**
         * The getter builds a new Bundle each time it is read, so later reads do not share an
         * instance.
         */
        override val arguments: Bundle get() = Bundle().apply {
            // The test is on the declared Device class, not on the instance, so every call takes
            // the same branch and the cast that follows cannot fail.
            if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                putParcelable("device", this@ActionDevicesConnectionFragmentToDevicesConsentPrimerFragment.device as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                putSerializable("device", this@ActionDevicesConnectionFragmentToDevicesConsentPrimerFragment.device as Serializable)
            } else {
                // This throws when arguments is read, not when the action object is created.
                throw UnsupportedOperationException(Device::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            putStringArray("dataPoints", this@ActionDevicesConnectionFragmentToDevicesConsentPrimerFragment.dataPoints)
            putInt("parentFragmentNavGraphId",
                    this@ActionDevicesConnectionFragmentToDevicesConsentPrimerFragment.parentFragmentNavGraphId)
        }
    }

    data class ActionDevicesConnectionFragmentToDeviceConnectionSuccessFragment(
        val result: VitalsnapResult
    ) : NavDirections {
        override val actionId: Int get() =
                DevicesResources.id.action_devicesConnectionFragment_to_deviceConnectionSuccessFragment

        /**
         * Uses the same Parcelable, then Serializable, then throw order as the consent primer
         * action, keyed by "result".
         */
        override val arguments: Bundle get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(VitalsnapResult::class.java)) {
                putParcelable("result", this@ActionDevicesConnectionFragmentToDeviceConnectionSuccessFragment.result as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(VitalsnapResult::class.java)) {
                putSerializable("result",
                        this@ActionDevicesConnectionFragmentToDeviceConnectionSuccessFragment.result as Serializable)
            } else {
                throw UnsupportedOperationException(VitalsnapResult::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }
}
