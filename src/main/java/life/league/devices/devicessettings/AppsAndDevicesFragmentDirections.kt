/*
 * Describes the navigation actions that lead away from the apps-and-devices screen. Each nested
 * data class pairs one action id with arguments packed into a fresh Bundle. The companion
 * functions are how callers get these objects, typed only as NavDirections. Actions that carry no
 * arguments use ActionOnlyNavDirections instead of a nested class. The string keys written into
 * each Bundle are the names the receiving side has to read back.
 */
package life.league.devices.devicessettings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.devices.R
import life.league.devicescontract.model.DeviceType
import life.league.devicescore.model.Device
import java.io.Serializable

/**
 * The private constructor means instances are never made; the class only groups the action types
 * and the companion factories.
 */
class AppsAndDevicesFragmentDirections private constructor() {
  data class ActionAppsAndDevices(
    val selectedDevice: String? = null,
    val errorDataPointsString: String? = null,
    val dataPointsString: String? = null,
    val fromJourney: Boolean = false,
    val device: String? = null,
    val status: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_appsAndDevices

    /**
     * A new Bundle is built on every read. A null property still writes its key, mapped to a null
     * value, so readers can see the key even when no value was passed.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("selectedDevice", this.selectedDevice)
        result.putString("errorDataPointsString", this.errorDataPointsString)
        result.putString("dataPointsString", this.dataPointsString)
        // fromJourney is always written and defaults to false, unlike the nullable string
        // arguments.
        result.putBoolean("fromJourney", this.fromJourney)
        result.putString("device", this.device)
        result.putString("status", this.status)
        return result
      }
  }

  data class ActionAppsAndDevicesFragmentToDeviceInfo(
    val deviceType: DeviceType
  ) : NavDirections {
    override val actionId: Int = R.id.action_appsAndDevicesFragment_to_deviceInfo

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage method is chosen at runtime by testing the declared class. Parcelable wins
        // if both interfaces apply. An enum type passes the Serializable test because Java enums
        // implement Serializable. A type with neither makes this getter throw, but only when
        // arguments is read, not when the object is built.
        if (Parcelable::class.java.isAssignableFrom(DeviceType::class.java)) {
          result.putParcelable("deviceType", this.deviceType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceType::class.java)) {
          result.putSerializable("deviceType", this.deviceType as Serializable)
        } else {
          throw UnsupportedOperationException(DeviceType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionAppsAndDevicesFragmentToDevicesConsentPrimerFragment(
    val device: Device,
    val parentFragmentNavGraphId: Int,
    val dataPoints: Array<String>? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_appsAndDevicesFragment_to_devicesConsentPrimerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This uses the same Parcelable-then-Serializable test as the device-info action, applied
        // to Device.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null dataPoints is still written as a null entry under its key. The Int graph id is
        // always present.
        result.putStringArray("dataPoints", this.dataPoints)
        result.putInt("parentFragmentNavGraphId", this.parentFragmentNavGraphId)
        return result
      }
  }

  /**
   * Only device is required here; status may be left null.
   */
  data class ActionAppsAndDevicesToCloudRedirect(
    val device: String,
    val status: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_appsAndDevices_to_cloud_redirect

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("device", this.device)
        result.putString("status", this.status)
        return result
      }
  }

  data class ActionAppsAndDevicesToDevicesConnection(
    val dataPointsString: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_appsAndDevices_to_devices_connection

    /**
     * dataPointsString is non-null, so this key always holds a string.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("dataPointsString", this.dataPointsString)
        return result
      }
  }

  companion object {
    /**
     * Every argument is optional, so calling this with no arguments gives an action whose string
     * keys all map to null and whose fromJourney is false.
     */
    fun actionAppsAndDevices(
      selectedDevice: String? = null,
      errorDataPointsString: String? = null,
      dataPointsString: String? = null,
      fromJourney: Boolean = false,
      device: String? = null,
      status: String? = null
    ): NavDirections = ActionAppsAndDevices(selectedDevice, errorDataPointsString, dataPointsString,
        fromJourney, device, status)

    fun actionAppsAndDevicesFragmentToDeviceInfo(deviceType: DeviceType): NavDirections =
        ActionAppsAndDevicesFragmentToDeviceInfo(deviceType)

    /**
     * The returned object carries only the action id, with no arguments.
     */
    fun actionAppsAndDevicesFragmentToDevicesConsentInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_appsAndDevicesFragment_to_devicesConsentInfoFragment)

    /**
     * device and parentFragmentNavGraphId must be supplied, while dataPoints defaults to null.
     */
    fun actionAppsAndDevicesFragmentToDevicesConsentPrimerFragment(
      device: Device,
      parentFragmentNavGraphId: Int,
      dataPoints: Array<String>? = null
    ): NavDirections =
        ActionAppsAndDevicesFragmentToDevicesConsentPrimerFragment(device, parentFragmentNavGraphId,
        dataPoints)

    fun actionAppsAndDevicesFragmentToDevicesGenericConsentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_appsAndDevicesFragment_to_devicesGenericConsentFragment)

    /**
     * This returns the nested class directly, with status defaulting to null.
     */
    fun actionAppsAndDevicesToCloudRedirect(device: String, status: String? = null): NavDirections
        = ActionAppsAndDevicesToCloudRedirect(device, status)

    fun actionAppsAndDevicesToDevicesConnection(dataPointsString: String = ""): NavDirections =
        ActionAppsAndDevicesToDevicesConnection(dataPointsString)
  }
}
