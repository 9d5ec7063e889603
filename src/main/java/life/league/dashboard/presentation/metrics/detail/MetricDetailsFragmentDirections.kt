/*
 * Builds the navigation requests that lead from the metric details screen to the report-metric
 * destination. Each request carries a required metric id plus an optional input config, input id
 * and effective date. One companion factory hands off to the dashboard graph's global action. The
 * other wraps the arguments in the nested data class, whose getter packs them into a fresh Bundle
 * each time navigation reads it.
 */
package life.league.dashboard.presentation.metrics.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import life.league.dashboard.DashboardNavGraphDirections
import life.league.dashboard.R
import life.league.dashboard.domain.model.MetricInputConfig
import java.io.Serializable
import java.util.Date

/**
 * The private constructor leaves the class as a holder, so callers reach the factories only
 * through the companion.
 */
class MetricDetailsFragmentDirections private constructor() {
    data class ActionMetricDetailsFragmentToReportMetricFragment(
        val metricId: String,
        val metricInputConfig: MetricInputConfig? = null,
        val inputId: String? = null,
        val effectiveDateTime: Date? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_metric_details_fragment_to_reportMetricFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("metric_id", this.metricId)
                // These checks depend only on the MetricInputConfig type, so every Bundle takes
                // the same branch; if that type were neither Parcelable nor Serializable, the
                // config key would be omitted.
                if (Parcelable::class.java.isAssignableFrom(MetricInputConfig::class.java)) {
                    result.putParcelable("metricInputConfig", this.metricInputConfig as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(MetricInputConfig::class.java)) {
                    result.putSerializable("metricInputConfig", this.metricInputConfig as Serializable?)
                }
                result.putString("input_id", this.inputId)
                // java.util.Date is Serializable and not Parcelable, so the date always goes
                // through putSerializable, and a null date is stored as a null value under its
                // key.
                if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
                    result.putParcelable("effectiveDateTime", this.effectiveDateTime as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
                    result.putSerializable("effectiveDateTime", this.effectiveDateTime as Serializable?)
                }
                return result
            }
    }

    companion object {
        /**
         * This resolves through the graph-level action rather than this screen's own action id.
         */
        fun actionNavigateToReportMetricFragment(
            metricId: String,
            metricInputConfig: MetricInputConfig? = null,
            inputId: String? = null,
            effectiveDateTime: Date? = null
        ) : NavDirections =
            DashboardNavGraphDirections.actionNavigateToReportMetricFragment(metricId = metricId, metricInputConfig = metricInputConfig, inputId = inputId, effectiveDateTime = effectiveDateTime)

        fun actionMetricDetailsFragmentToReportMetricFragment(
            metricId: String,
            metricInputConfig: MetricInputConfig? = null,
            inputId: String? = null,
            effectiveDateTime: Date? = null
        ): NavDirections =
            ActionMetricDetailsFragmentToReportMetricFragment(
                metricId = metricId, metricInputConfig = metricInputConfig, inputId = inputId, effectiveDateTime = effectiveDateTime
            )
    }
}
