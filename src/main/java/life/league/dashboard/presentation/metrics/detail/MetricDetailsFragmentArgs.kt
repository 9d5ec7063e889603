/*
 * Carries the one required metric id into the fragment. It converts the id to and from a Bundle or
 * a SavedStateHandle, always under the key "metric_id". Both readers reject a missing key or a
 * null value with IllegalArgumentException, so a built instance always holds a non-null id. Both
 * writers always store the key, so their output reads back as an equal object.
 */
package life.league.dashboard.presentation.metrics.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MetricDetailsFragmentArgs(
    val metricId: String
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("metric_id", this.metricId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["metric_id"] = this.metricId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MetricDetailsFragmentArgs {
            // Values in the bundle are then unparcelled with this class's loader.
            bundle.setClassLoader(MetricDetailsFragmentArgs::class.java.classLoader)
            val __metricId : String?
            if (bundle.containsKey("metric_id")) {
                __metricId = bundle.getString("metric_id")
                if (__metricId == null) {
                    throw IllegalArgumentException("Argument \"metric_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"metric_id\" is missing and does not have an android:defaultValue")
            }
            return MetricDetailsFragmentArgs(__metricId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MetricDetailsFragmentArgs {
            val __metricId : String?
            if (savedStateHandle.contains("metric_id")) {
                __metricId = savedStateHandle["metric_id"]
                if (__metricId == null) {
                    throw IllegalArgumentException("Argument \"metric_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"metric_id\" is missing and does not have an android:defaultValue")
            }
            return MetricDetailsFragmentArgs(__metricId)
        }
    }
}
