/*
 * Carries one required string array, dataPoints, into the device connection fragment and converts
 * it to and from a Bundle or a SavedStateHandle under the key "dataPoints". toBundle pairs with
 * fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle. Both readers throw
 * IllegalArgumentException when the key is absent or its value is null, instead of falling back to
 * a default.
 */
package life.league.zendedex.challenges.challenge.signup.deviceconnection

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChallengeSignUpDeviceConnectionFragmentArgs(
  public val dataPoints: Array<String>,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putStringArray("dataPoints", this.dataPoints)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("dataPoints", this.dataPoints)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChallengeSignUpDeviceConnectionFragmentArgs {
      // The class loader is set before reading so that the bundle unparcels its contents with this
      // class's loader.
      bundle.setClassLoader(ChallengeSignUpDeviceConnectionFragmentArgs::class.java.classLoader)
      val __dataPoints : Array<String>?
      if (bundle.containsKey("dataPoints")) {
        __dataPoints = bundle.getStringArray("dataPoints")
        if (__dataPoints == null) {
          throw IllegalArgumentException("Argument \"dataPoints\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dataPoints\" is missing and does not have an android:defaultValue")
      }
      return ChallengeSignUpDeviceConnectionFragmentArgs(dataPoints =  __dataPoints)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ChallengeSignUpDeviceConnectionFragmentArgs {
      val __dataPoints : Array<String>?
      if (savedStateHandle.contains("dataPoints")) {
        // The indexed get casts the stored value to Array<String>?, so only a null value reaches
        // the check below.
        __dataPoints = savedStateHandle["dataPoints"]
        if (__dataPoints == null) {
          throw IllegalArgumentException("Argument \"dataPoints\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dataPoints\" is missing and does not have an android:defaultValue")
      }
      return ChallengeSignUpDeviceConnectionFragmentArgs(dataPoints =  __dataPoints)
    }
  }
}
