/*
 * Holds the navigation arguments for the more-options sheet and converts them to and from a Bundle
 * and a SavedStateHandle under the keys "metric_id", "metric_name" and "has_mls_data". The writers
 * always put all three keys. The readers apply the same rules: both strings must be present and
 * non-null or an IllegalArgumentException is thrown, and the boolean defaults to false when its
 * key is absent. Output from toBundle or toSavedStateHandle is therefore accepted by the matching
 * reader.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AboutDataMoreOptionsFragmentArgs(
    val metricId: String,
    val metricName: String,
    val hasMlsData: Boolean = false
) : NavArgs {
    /**
     * Writes hasMlsData even when it is false, so fromBundle finds the key rather than using its
     * default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("metric_id", this.metricId)
        result.putString("metric_name", this.metricName)
        result.putBoolean("has_mls_data", this.hasMlsData)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle can read this handle back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("metric_id", this.metricId)
        result.set("metric_name", this.metricName)
        result.set("has_mls_data", this.hasMlsData)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AboutDataMoreOptionsFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = AboutDataMoreOptionsFragmentArgs::class.java.classLoader
            // A missing key and a key mapped to null both throw, with different messages, so a
            // caller can tell the two cases apart.
            val __metricId : String?
            if (bundle.containsKey("metric_id")) {
                __metricId = bundle.getString("metric_id")
                if (__metricId == null) {
                    throw IllegalArgumentException("Argument \"metric_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"metric_id\" is missing and does not have an android:defaultValue")
            }
            val __metricName : String?
            if (bundle.containsKey("metric_name")) {
                __metricName = bundle.getString("metric_name")
                if (__metricName == null) {
                    throw IllegalArgumentException("Argument \"metric_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"metric_name\" is missing and does not have an android:defaultValue")
            }
            val __hasMlsData : Boolean
            // An absent key gives false here. Bundle.getBoolean also returns false when the stored
            // value is not a boolean.
            if (bundle.containsKey("has_mls_data")) {
                __hasMlsData = bundle.getBoolean("has_mls_data")
            } else {
                __hasMlsData = false
            }
            return AboutDataMoreOptionsFragmentArgs(__metricId, __metricName, __hasMlsData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AboutDataMoreOptionsFragmentArgs {
            // Values are read through the handle's unchecked generic get; the result is typed by
            // the declared local variable.
            val __metricId : String?
            if (savedStateHandle.contains("metric_id")) {
                __metricId = savedStateHandle["metric_id"]
                if (__metricId == null) {
                    throw IllegalArgumentException("Argument \"metric_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"metric_id\" is missing and does not have an android:defaultValue")
            }
            val __metricName : String?
            if (savedStateHandle.contains("metric_name")) {
                __metricName = savedStateHandle["metric_name"]
                if (__metricName == null) {
                    throw IllegalArgumentException("Argument \"metric_name\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"metric_name\" is missing and does not have an android:defaultValue")
            }
            // Declared nullable here, unlike in fromBundle, because a handle can hold an explicit
            // null; that null throws, while an absent key still gives false.
            val __hasMlsData : Boolean?
            if (savedStateHandle.contains("has_mls_data")) {
                __hasMlsData = savedStateHandle["has_mls_data"]
                if (__hasMlsData == null) {
                    throw IllegalArgumentException("Argument \"has_mls_data\" of type boolean does not support null values")
                }
            } else {
                __hasMlsData = false
            }
            return AboutDataMoreOptionsFragmentArgs(__metricId, __metricName, __hasMlsData)
        }
    }
}
