/*
 * Carries the required deviceType navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle. The writers check at runtime which interface DeviceType implements and store
 * it as Parcelable or Serializable. The readers accept either form and cast it back. Both readers
 * reject a missing key or a null value with IllegalArgumentException. Every path throws
 * UnsupportedOperationException if DeviceType is neither Parcelable nor Serializable. Each writer
 * and its matching reader share the key "deviceType", so they round-trip.
 */
package life.league.devices.deviceinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.devicescontract.model.DeviceType

data class DeviceInfoFragmentArgs(
    val deviceType: DeviceType
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both is stored as Parcelable.
        // Enums reach the Serializable branch because every Java enum is Serializable.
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

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same branching as toBundle. The key must match the one fromSavedStateHandle
        // reads.
        if (Parcelable::class.java.isAssignableFrom(DeviceType::class.java)) {
            result.set("deviceType", this.deviceType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceType::class.java)) {
            result.set("deviceType", this.deviceType as Serializable)
        } else {
            throw UnsupportedOperationException(DeviceType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeviceInfoFragmentArgs {
            // Sets the class loader so that a stored Parcelable DeviceType can be resolved when
            // the bundle is unpacked.
            bundle.setClassLoader(DeviceInfoFragmentArgs::class.java.classLoader)
            val __deviceType : DeviceType?
            if (bundle.containsKey("deviceType")) {
                if (Parcelable::class.java.isAssignableFrom(DeviceType::class.java) ||
                        Serializable::class.java.isAssignableFrom(DeviceType::class.java)) {
                    // bundle.get returns whatever was stored under the key, so a value of another
                    // type makes this cast throw ClassCastException.
                    __deviceType = bundle.get("deviceType") as DeviceType?
                } else {
                    throw UnsupportedOperationException(DeviceType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The key can be present with a null value, and the non-null constructor cannot
                // accept that, so this check is needed.
                if (__deviceType == null) {
                    throw IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceType\" is missing and does not have an android:defaultValue")
            }

            return DeviceInfoFragmentArgs(__deviceType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeviceInfoFragmentArgs {
            val __deviceType : DeviceType?
            if (savedStateHandle.contains("deviceType")) {
                if (Parcelable::class.java.isAssignableFrom(DeviceType::class.java) ||
                        Serializable::class.java.isAssignableFrom(DeviceType::class.java)) {
                    // A value of another type stored under this key would fail when it is cast to
                    // DeviceType.
                    __deviceType = savedStateHandle.get<DeviceType?>("deviceType")
                } else {
                    throw UnsupportedOperationException(DeviceType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (__deviceType == null) {
                    throw IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceType\" is missing and does not have an android:defaultValue")
            }

            return DeviceInfoFragmentArgs(__deviceType)
        }
    }
}
