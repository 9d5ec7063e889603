/*
 * Carries the one required result value between navigation destinations and converts it to and
 * from a Bundle or a SavedStateHandle under the key "result". Writing uses Parcelable storage
 * first, then Serializable, and throws if the type is neither. Reading requires the key to be
 * present and non-null, and otherwise throws IllegalArgumentException.
 */
package life.league.devices.devicesconnection

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.vitalsnap.model.VitalsnapResult

data class DeviceConnectionSuccessFragmentArgs(
    val result: VitalsnapResult
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        // The check is on the declared class, not the instance, so every call takes the same
        // branch, and Parcelable wins if the type implements both.
        if (Parcelable::class.java.isAssignableFrom(VitalsnapResult::class.java)) {
            __result.putParcelable("result", this.result as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VitalsnapResult::class.java)) {
            __result.putSerializable("result", this.result as Serializable)
        } else {
            throw UnsupportedOperationException(VitalsnapResult::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(VitalsnapResult::class.java)) {
            __result.set("result", this.result as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VitalsnapResult::class.java)) {
            __result.set("result", this.result as Serializable)
        } else {
            throw UnsupportedOperationException(VitalsnapResult::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeviceConnectionSuccessFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's own result class, which
            // can otherwise fail to be found during reading.
            bundle.setClassLoader(DeviceConnectionSuccessFragmentArgs::class.java.classLoader)
            val __result : VitalsnapResult?
            if (bundle.containsKey("result")) {
                if (Parcelable::class.java.isAssignableFrom(VitalsnapResult::class.java) ||
                    Serializable::class.java.isAssignableFrom(VitalsnapResult::class.java)) {
                    // The untyped get is cast to the nullable type, so a stored value of another
                    // type fails here with ClassCastException, while a stored null goes on to the
                    // check below.
                    __result = bundle.get("result") as VitalsnapResult?
                } else {
                    throw UnsupportedOperationException(VitalsnapResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Rejects a key that exists but holds null, which containsKey alone would accept.
                if (__result == null) {
                    throw IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default value exists, so a missing key is an error rather than a fallback.
                throw IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue")
            }
            return DeviceConnectionSuccessFragmentArgs(__result)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DeviceConnectionSuccessFragmentArgs {
            val __result : VitalsnapResult?
            if (savedStateHandle.contains("result")) {
                if (Parcelable::class.java.isAssignableFrom(VitalsnapResult::class.java) ||
                        Serializable::class.java.isAssignableFrom(VitalsnapResult::class.java)) {
                    // The indexed get infers the nullable result type from the declaration. Unlike
                    // fromBundle, no class loader is set here.
                    __result = savedStateHandle["result"]
                } else {
                    throw UnsupportedOperationException(VitalsnapResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__result == null) {
                    throw IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue")
            }
            // This line is reached only when a non-null value was found, so the smart cast to the
            // non-null type holds.
            return DeviceConnectionSuccessFragmentArgs(__result)
        }
    }
}
