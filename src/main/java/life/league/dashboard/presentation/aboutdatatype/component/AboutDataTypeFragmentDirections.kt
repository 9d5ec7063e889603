/*
 * Builds NavDirections for leaving the about-data-type screen. Each companion factory returns an
 * object that pairs a navigation action id with a Bundle of its arguments. The all-recorded-data
 * and more-options actions are data classes defined here, while the report-metric action is
 * delegated to DashboardNavGraphDirections. Argument keys such as "metric_id" must match the keys
 * the destination screens read.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.Date
import life.league.dashboard.DashboardNavGraphDirections
import life.league.dashboard.R
import life.league.dashboard.domain.model.MetricInputConfig
import life.league.devicescontract.model.DevicesDataType

@StabilityInferred(parameters = 1)
class AboutDataTypeFragmentDirections private constructor() {
    /**
     * The defaults NOT_SUPPORTED and "" let this action be built without choosing a type or a
     * metric.
     */
    data class ActionAboutDataTypeFragmentToAllRecordedDataFragment(
        val dataType: DevicesDataType = DevicesDataType.NOT_SUPPORTED,
        val metricId: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_aboutDataTypeFragment_to_allRecordedDataFragment

        /**
         * Rebuilds a new Bundle from the current fields on every read.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Uses the same Parcelable-first order as AboutDataTypeFragmentArgs. If
                // DevicesDataType is neither Parcelable nor Serializable, "data_type" is left out
                // and only "metric_id" is written.
                if (Parcelable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
                    result.putParcelable("data_type", this.dataType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
                    result.putSerializable("data_type", this.dataType as Serializable)
                }
                // "metric_id" is always written, even when it is the empty default.
                result.putString("metric_id", this.metricId)
                return result
            }
    }

    data class ActionAboutDataTypeFragmentToAboutDataMoreOptionsFragment(
        val metricId: String,
        val metricName: String,
        val hasMlsData: Boolean = false
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_aboutDataTypeFragment_to_aboutDataMoreOptionsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("metric_id", this.metricId)
                result.putString("metric_name", this.metricName)
                // "has_mls_data" is always present, and it is false unless the caller passes true.
                result.putBoolean("has_mls_data", this.hasMlsData)
                return result
            }
    }

    companion object {
        fun actionAboutDataTypeFragmentToAllRecordedDataFragment(
            dataType: DevicesDataType = DevicesDataType.NOT_SUPPORTED,
            metricId: String = ""
        ): NavDirections = ActionAboutDataTypeFragmentToAllRecordedDataFragment(dataType, metricId)

        /**
         * Forwards all four arguments unchanged to the graph-level action. The nullable ones
         * default to null.
         */
        fun actionNavigateToReportMetricFragment(
            metricId: String,
            inputConfig: MetricInputConfig? = null,
            intervalStartDateString: String? = null,
            date: Date? = null
        ): NavDirections =
            DashboardNavGraphDirections.actionNavigateToReportMetricFragment(metricId, inputConfig, intervalStartDateString,
                date
            )

        fun actionAboutDataTypeFragmentToAboutDataMoreOptionsFragment(
            metricId: String,
            metricName: String,
            hasMlsData: Boolean = false
        ): NavDirections =
            ActionAboutDataTypeFragmentToAboutDataMoreOptionsFragment(metricId,
                metricName, hasMlsData
            )
    }
}
