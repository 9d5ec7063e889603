/*
 * Carries six navigation arguments for the apps-and-devices settings screen and converts them to
 * and from an Android Bundle or a SavedStateHandle under fixed string keys. The two pairs,
 * toBundle with fromBundle and toSavedStateHandle with fromSavedStateHandle, must use identical
 * keys. If a key is renamed on only one side, the reader finds it absent and silently falls back
 * to the default. A missing string key reads as null and a missing fromJourney reads as false,
 * which matches the constructor defaults.
 */
package life.league.devices.devicessettings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Every parameter has a default, so an empty Bundle or handle produces
 * AppsAndDevicesFragmentArgs(null, null, null, false, null, null).
 */
data class AppsAndDevicesFragmentArgs(
  /** Gets the currently selected device */
  val selectedDevice: String? = null,
  val errorDataPointsString: String? = null,
  val dataPointsString: String? = null,
  val fromJourney: Boolean = false,
  /** Gets a device to show settings for */
  val device: String? = null,
  val status: String? = null
) : NavArgs {
  /**
   * Every key is written even when its value is null, so containsKey is true for all six on the
   * way back and getString returns that null, giving an equal object after a round trip.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("selectedDevice", this.selectedDevice)
    result.putString("errorDataPointsString", this.errorDataPointsString)
    result.putString("dataPointsString", this.dataPointsString)
    result.putBoolean("fromJourney", this.fromJourney)
    result.putString("device", this.device)
    result.putString("status", this.status)
    return result
  }

  /**
   * Like toBundle, this stores all six keys, including null ones, so fromSavedStateHandle takes
   * the contains branch for each of them.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selectedDevice", this.selectedDevice)
    result.set("errorDataPointsString", this.errorDataPointsString)
    result.set("dataPointsString", this.dataPointsString)
    result.set("fromJourney", this.fromJourney)
    result.set("device", this.device)
    result.set("status", this.status)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    // Comparing exact runtime classes, rather than using an is check, keeps equality symmetric.
    if (other == null || this::class != other::class) {
      return false
    }

    other as AppsAndDevicesFragmentArgs

    if (selectedDevice != other.selectedDevice) {
      return false
    }
    if (errorDataPointsString != other.errorDataPointsString) {
      return false
    }
    if (dataPointsString != other.dataPointsString) {
      return false
    }
    if (fromJourney != other.fromJourney) {
      return false
    }
    if (device != other.device) {
      return false
    }
    if (status != other.status) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    // Null fields add 0 and each step multiplies the running value by 31. With all strings null
    // and fromJourney false, Boolean hashes to 1237, then 1237 × 31 = 38347, then 38347 × 31 =
    // 1188757.
    var result = selectedDevice?.hashCode() ?: 0
    result = 31 * result + (errorDataPointsString?.hashCode() ?: 0)
    result = 31 * result + (dataPointsString?.hashCode() ?: 0)
    result = 31 * result + (fromJourney.hashCode())
    result = 31 * result + (device?.hashCode() ?: 0)
    result = 31 * result + (status?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "AppsAndDevicesFragmentArgs(" +
        "selectedDevice=$selectedDevice, " +
        "errorDataPointsString=$errorDataPointsString, " +
        "dataPointsString=$dataPointsString, " +
        "fromJourney=$fromJourney, " +
        "device=$device, " +
        "status=$status)"
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AppsAndDevicesFragmentArgs {
      // Sets the loader the Bundle uses if it has to unparcel its contents during the reads below.
      bundle.setClassLoader(AppsAndDevicesFragmentArgs::class.java.classLoader)
      val __selectedDevice : String?
      if (bundle.containsKey("selectedDevice")) {
        __selectedDevice = bundle.getString("selectedDevice")
      } else {
        __selectedDevice = null
      }
      val __errorDataPointsString : String?
      if (bundle.containsKey("errorDataPointsString")) {
        __errorDataPointsString = bundle.getString("errorDataPointsString")
      } else {
        __errorDataPointsString = null
      }
      val __dataPointsString : String?
      if (bundle.containsKey("dataPointsString")) {
        __dataPointsString = bundle.getString("dataPointsString")
      } else {
        __dataPointsString = null
      }
      // Unlike the string keys, this uses a non-null Boolean, because getBoolean returns a
      // primitive value and never returns null.
      val __fromJourney : Boolean
      if (bundle.containsKey("fromJourney")) {
        __fromJourney = bundle.getBoolean("fromJourney")
      } else {
        __fromJourney = false
      }
      val __device : String?
      if (bundle.containsKey("device")) {
        __device = bundle.getString("device")
      } else {
        __device = null
      }
      val __status : String?
      if (bundle.containsKey("status")) {
        __status = bundle.getString("status")
      } else {
        __status = null
      }
      // The arguments are passed by position, so their order must match the constructor's
      // parameter order.
      return AppsAndDevicesFragmentArgs(__selectedDevice, __errorDataPointsString,
          __dataPointsString, __fromJourney, __device, __status)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AppsAndDevicesFragmentArgs
        {
      val __selectedDevice : String?
      if (savedStateHandle.contains("selectedDevice")) {
        __selectedDevice = savedStateHandle["selectedDevice"]
      } else {
        __selectedDevice = null
      }
      val __errorDataPointsString : String?
      if (savedStateHandle.contains("errorDataPointsString")) {
        __errorDataPointsString = savedStateHandle["errorDataPointsString"]
      } else {
        __errorDataPointsString = null
      }
      val __dataPointsString : String?
      if (savedStateHandle.contains("dataPointsString")) {
        __dataPointsString = savedStateHandle["dataPointsString"]
      } else {
        __dataPointsString = null
      }
      // This is nullable because the handle's typed get can return null even when the key is
      // present.
      val __fromJourney : Boolean?
      if (savedStateHandle.contains("fromJourney")) {
        __fromJourney = savedStateHandle["fromJourney"]
        // toSavedStateHandle always stores a non-null Boolean, so this throw happens only when
        // another writer put null under "fromJourney". String keys accept null without error.
        if (__fromJourney == null) {
          throw IllegalArgumentException("Argument \"fromJourney\" of type boolean does not support null values")
        }
      } else {
        __fromJourney = false
      }
      val __device : String?
      if (savedStateHandle.contains("device")) {
        __device = savedStateHandle["device"]
      } else {
        __device = null
      }
      val __status : String?
      if (savedStateHandle.contains("status")) {
        __status = savedStateHandle["status"]
      } else {
        __status = null
      }
      // Built the same way as fromBundle, so the same argument values produce an equal object
      // whichever source they came from.
      return AppsAndDevicesFragmentArgs(__selectedDevice, __errorDataPointsString,
          __dataPointsString, __fromJourney, __device, __status)
    }
  }
}
