/*
 * Carries two navigation arguments: a required device string and an optional status. It converts
 * them to and from a Bundle or a SavedStateHandle under the keys "device" and "status". The
 * to-methods and from-methods use the same keys, so a value written by one side reads back
 * unchanged through the other.
 */
package life.league.devices.cloudconsent

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
data class CloudRedirectFragmentArgs(
    val device: String,
    val status: String? = null,
) : NavArgs {
  /**
   * Status is written even when it is null, so the key exists with a null value, and the
   * from-methods read that back as null.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("device", this.device)
    result.putString("status", this.status)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("device", this.device)
    result.set("status", this.status)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CloudRedirectFragmentArgs {
      // Set before any read, so values in the bundle are loaded with this class's loader.
      bundle.setClassLoader(CloudRedirectFragmentArgs::class.java.classLoader)
      // Reading device throws IllegalArgumentException whether the key is absent or holds null.
      val __device : String?
      if (bundle.containsKey("device")) {
        __device = bundle.getString("device")
        if (__device == null) {
          throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
      }
      val __status : String?
      if (bundle.containsKey("status")) {
        __status = bundle.getString("status")
      } else {
        __status = null
      }
      return CloudRedirectFragmentArgs(__device, __status)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CloudRedirectFragmentArgs {
      val __device : String?
      if (savedStateHandle.contains("device")) {
        __device = savedStateHandle["device"]
        if (__device == null) {
          throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
      }
      val __status : String?
      if (savedStateHandle.contains("status")) {
        __status = savedStateHandle["status"]
      } else {
        __status = null
      }
      return CloudRedirectFragmentArgs(__device, __status)
    }
  }
}
