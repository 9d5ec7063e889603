/*
 * Converts the single required "data_type" argument of the about-data-type screen between a typed
 * DevicesDataType and either a navigation Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write the value under the key "data_type", and fromBundle and
 * fromSavedStateHandle read that same key back, so writers and readers must keep the key string
 * identical. Every method first checks whether DevicesDataType is Parcelable or Serializable and
 * throws UnsupportedOperationException when it is neither. Both readers also throw
 * IllegalArgumentException when the key is missing or holds null.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.devicescontract.model.DevicesDataType

@StabilityInferred(parameters = 1)
data class AboutDataTypeFragmentArgs(
    val dataType: DevicesDataType
) : NavArgs {
    /**
     * Builds a fresh Bundle holding only "data_type". The cast on each branch runs only after the
     * matching isAssignableFrom check has passed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
            result.putParcelable("data_type", this.dataType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
            result.putSerializable("data_type", this.dataType as Serializable)
        } else {
            throw UnsupportedOperationException(DevicesDataType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle but writes into a SavedStateHandle, using the same key and the same
     * Parcelable-first order.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
            result.set("data_type", this.dataType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
            result.set("data_type", this.dataType as Serializable)
        } else {
            throw UnsupportedOperationException(DevicesDataType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AboutDataTypeFragmentArgs {
            // Sets the Bundle's class loader to this class's loader before reading, so the stored
            // DevicesDataType can be unmarshalled with classes that loader can see.
            bundle.setClassLoader(AboutDataTypeFragmentArgs::class.java.classLoader)
            val __dataType : DevicesDataType?
            if (bundle.containsKey("data_type")) {
                if (Parcelable::class.java.isAssignableFrom(DevicesDataType::class.java) ||
                    Serializable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
                    // Bundle.get returns an untyped value. The cast is to a nullable type, so a
                    // stored null reaches the null check below instead of failing inside the cast.
                    __dataType = bundle.get("data_type") as DevicesDataType?
                } else {
                    throw UnsupportedOperationException(DevicesDataType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key is present but holds null, which the non-null dataType property cannot
                // accept.
                if (__dataType == null) {
                    throw IllegalArgumentException("Argument \"data_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data_type\" is missing and does not have an android:defaultValue")
            }
            return AboutDataTypeFragmentArgs(__dataType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AboutDataTypeFragmentArgs {
            val __dataType : DevicesDataType?
            if (savedStateHandle.contains("data_type")) {
                if (Parcelable::class.java.isAssignableFrom(DevicesDataType::class.java) ||
                    Serializable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
                    __dataType = savedStateHandle.get<DevicesDataType?>("data_type")
                } else {
                    throw UnsupportedOperationException(DevicesDataType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__dataType == null) {
                    throw IllegalArgumentException("Argument \"data_type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data_type\" is missing and does not have an android:defaultValue")
            }
            return AboutDataTypeFragmentArgs(__dataType)
        }
    }
}
