/*
 * Converts the consent primer screen's three navigation arguments between a typed object and the
 * Bundle and SavedStateHandle forms that navigation and view models carry. toBundle and
 * toSavedStateHandle write under the keys "device", "dataPoints" and "parentFragmentNavGraphId",
 * and fromBundle and fromSavedStateHandle read those same keys back, so a key renamed on one side
 * breaks the other. The device and the nav graph id are required, and a missing or null value
 * throws IllegalArgumentException. dataPoints is optional and falls back to null. Device is stored
 * as Parcelable when it implements that, otherwise as Serializable, and otherwise an
 * UnsupportedOperationException is thrown.
 */
package life.league.devices.devicesconsentprimer

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.devicescore.model.Device

/**
 * dataPoints defaults to null, so callers may leave it out.
 */
@StabilityInferred(parameters = 0)
data class DevicesConsentPrimerFragmentArgs(
    public val device: Device,
    public val parentFragmentNavGraphId: Int,
    public val dataPoints: Array<String>? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the Device class, not the instance, so every call takes the same branch,
    // and Parcelable wins when Device implements both.
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.putParcelable("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.putSerializable("device", this.device as Serializable)
    } else {
      // Reached only when Device implements neither interface; no Bundle is returned in that case.
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null dataPoints is still written, so the key exists and fromBundle reads it back as null.
    result.putStringArray("dataPoints", this.dataPoints)
    result.putInt("parentFragmentNavGraphId", this.parentFragmentNavGraphId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.set("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.set("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("dataPoints", this.dataPoints)
    result.set("parentFragmentNavGraphId", this.parentFragmentNavGraphId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DevicesConsentPrimerFragmentArgs {
      // Setting the class loader lets the bundle rebuild the stored Device from this module's
      // classes.
      bundle.classLoader = DevicesConsentPrimerFragmentArgs::class.java.classLoader
      val __device : Device?
      if (bundle.containsKey("device")) {
        if (!Parcelable::class.java.isAssignableFrom(Device::class.java) &&
            !Serializable::class.java.isAssignableFrom(Device::class.java)) {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // bundle.get is untyped, so the cast restores Device; a key that is present but holds null
        // is rejected just below.
        __device = bundle.get("device") as Device?
        if (__device == null) {
          throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
      }
      val __dataPoints : Array<String>?
      if (bundle.containsKey("dataPoints")) {
        __dataPoints = bundle.getStringArray("dataPoints")
      } else {
        __dataPoints = null
      }
      val __parentFragmentNavGraphId : Int
      if (bundle.containsKey("parentFragmentNavGraphId")) {
        // Only read after the containsKey check, so a missing id throws instead of silently
        // becoming getInt's default of 0.
        __parentFragmentNavGraphId = bundle.getInt("parentFragmentNavGraphId")
      } else {
        throw IllegalArgumentException("Required argument \"parentFragmentNavGraphId\" is missing and does not have an android:defaultValue")
      }
      return DevicesConsentPrimerFragmentArgs(__device, __parentFragmentNavGraphId, __dataPoints)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DevicesConsentPrimerFragmentArgs {
      val __device : Device?
      if (savedStateHandle.contains("device")) {
        if (!Parcelable::class.java.isAssignableFrom(Device::class.java) &&
            !Serializable::class.java.isAssignableFrom(Device::class.java)) {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        __device = savedStateHandle["device"]
        if (__device == null) {
          throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
      }
      val __dataPoints : Array<String>?
      if (savedStateHandle.contains("dataPoints")) {
        __dataPoints = savedStateHandle["dataPoints"]
      } else {
        __dataPoints = null
      }
      // The handle can hold null under a key, so the id is read as Int? and a null value is
      // rejected instead of being unboxed.
      val __parentFragmentNavGraphId : Int?
      if (savedStateHandle.contains("parentFragmentNavGraphId")) {
        __parentFragmentNavGraphId = savedStateHandle["parentFragmentNavGraphId"]
        if (__parentFragmentNavGraphId == null) {
          throw IllegalArgumentException("Argument \"parentFragmentNavGraphId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"parentFragmentNavGraphId\" is missing and does not have an android:defaultValue")
      }
      return DevicesConsentPrimerFragmentArgs(__device, __parentFragmentNavGraphId, __dataPoints)
    }
  }
}
