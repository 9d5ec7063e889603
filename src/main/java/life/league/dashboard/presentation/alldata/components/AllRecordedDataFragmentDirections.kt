/*
 * Builds navigation actions from the all-recorded-data screen to the report-metric screen, packing
 * a metric id and optional input details into the argument bundle that the destination reads. One
 * action uses this screen's own action id, and the other delegates to the dashboard graph's shared
 * action, so callers can pick either route with the same parameters. The outer class cannot be
 * instantiated; callers use the companion factories.
 */
package life.league.dashboard.presentation.alldata.components

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.Date
import life.league.dashboard.DashboardNavGraphDirections
import life.league.dashboard.R
import life.league.dashboard.domain.model.MetricInputConfig

class AllRecordedDataFragmentDirections private constructor() {
    data class ActionAllRecordedDataFragmentToReportMetricFragment(
        val metricId: String,
        val metricInputConfig: MetricInputConfig? = null,
        val inputId: String? = null,
        val effectiveDateTime: Date? = null,
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_allRecordedDataFragment_to_reportMetricFragment

        /**
         * Computed on every read, so each access returns a fresh Bundle that reflects the current
         * property values.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("metric_id", this.metricId)
                // Null optional values are still written, so the destination finds each of these
                // keys present, holding null.
                if (Parcelable::class.java.isAssignableFrom(MetricInputConfig::class.java)) {
                    result.putParcelable("metricInputConfig",
                        this.metricInputConfig as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(MetricInputConfig::class.java)) {
                    result.putSerializable("metricInputConfig",
                        this.metricInputConfig as Serializable?)
                }
                result.putString("input_id", this.inputId)
                // java.util.Date implements Serializable but not Parcelable, so effectiveDateTime
                // always goes through putSerializable.
                if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
                    result.putParcelable("effectiveDateTime", this.effectiveDateTime as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
                    result.putSerializable("effectiveDateTime", this.effectiveDateTime as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionAllRecordedDataFragmentToReportMetricFragment(
            metricId: String,
            metricInputConfig: MetricInputConfig? = null,
            inputId: String? = null,
            effectiveDateTime: Date? = null,
        ): NavDirections =
            ActionAllRecordedDataFragmentToReportMetricFragment(
                metricId,
                metricInputConfig,
                inputId,
                effectiveDateTime,
            )

        /**
         * Returns the graph-level action built by DashboardNavGraphDirections with the same four
         * arguments, instead of this screen's local action.
         */
        fun actionNavigateToReportMetricFragment(
            metricId: String,
            metricInputConfig: MetricInputConfig? = null,
            inputId: String? = null,
            effectiveDateTime: Date? = null,
        ): NavDirections =
            DashboardNavGraphDirections
                .actionNavigateToReportMetricFragment(
                    metricId,
                    metricInputConfig,
                    inputId,
                    effectiveDateTime,
                )
    }
}
