/*
 * Holds the two navigation arguments of the all-recorded-data screen and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "data_type" and "metric_id". Writers and readers
 * use the same keys, so values written by toBundle come back from fromBundle, provided
 * DevicesDataType is Parcelable or Serializable. A missing key yields the default, NOT_SUPPORTED
 * or an empty string, while a key that is present with a null value throws
 * IllegalArgumentException.
 */
package life.league.dashboard.presentation.alldata.components

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import life.league.devicescontract.model.DevicesDataType

data class AllRecordedDataFragmentArgs(
    val dataType: DevicesDataType = DevicesDataType.NOT_SUPPORTED,
    val metricId: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The type check picks the matching Bundle writer; if DevicesDataType is neither
        // Parcelable nor Serializable, no "data_type" entry is written and fromBundle later yields
        // NOT_SUPPORTED.
        if (Parcelable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
            result.putParcelable("data_type", this.dataType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
            result.putSerializable("data_type", this.dataType as Serializable)
        }
        result.putString("metric_id", this.metricId)
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, storing the same keys so that fromSavedStateHandle
     * can read them back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
            result.set("data_type", this.dataType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
            result.set("data_type", this.dataType as Serializable)
        }
        result.set("metric_id", this.metricId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllRecordedDataFragmentArgs {
            // Setting the class loader lets the bundle unmarshal a Parcelable DevicesDataType from
            // this module's classes.
            bundle.setClassLoader(AllRecordedDataFragmentArgs::class.java.classLoader)
            val __dataType: DevicesDataType
            if (bundle.containsKey("data_type")) {
                // Reached only when the key exists; a present value of a type that is neither
                // Parcelable nor Serializable is rejected rather than defaulted.
                if (Parcelable::class.java.isAssignableFrom(DevicesDataType::class.java) || Serializable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
                    __dataType = bundle.get("data_type") as DevicesDataType?
                        ?: throw IllegalArgumentException("Argument \"data_type\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(DevicesDataType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __dataType = DevicesDataType.NOT_SUPPORTED
            }
            // metric_id follows the same rule: an absent key gives "", and a key present with a
            // null value throws.
            return AllRecordedDataFragmentArgs(
                __dataType,
                if (bundle.containsKey("metric_id")) bundle.getString("metric_id") ?: throw IllegalArgumentException("Argument \"metric_id\" is marked as non-null but was passed a null value.") else "",
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AllRecordedDataFragmentArgs {
            val __dataType: DevicesDataType
            // Same missing and null rules as fromBundle; for example, a handle holding only
            // metric_id "abc" gives dataType NOT_SUPPORTED and metricId "abc".
            if (savedStateHandle.contains("data_type")) {
                if (Parcelable::class.java.isAssignableFrom(DevicesDataType::class.java) || Serializable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
                    __dataType = savedStateHandle.get<Any?>("data_type") as DevicesDataType?
                        ?: throw IllegalArgumentException("Argument \"data_type\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(DevicesDataType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __dataType = DevicesDataType.NOT_SUPPORTED
            }
            return AllRecordedDataFragmentArgs(
                __dataType,
                if (savedStateHandle.contains("metric_id")) savedStateHandle.get<Any?>("metric_id") as String? ?: throw IllegalArgumentException("Argument \"metric_id\" is marked as non-null but was passed a null value") else "",
            )
        }
    }
}
