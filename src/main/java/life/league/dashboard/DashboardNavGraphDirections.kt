/*
 * Describes the graph-wide route to the report-metric screen and packs its arguments into a
 * Bundle. Only metricId is required; the config, input id and effective date default to null. The
 * string and date arguments are written under their keys even when null, so the receiver sees
 * explicit nulls. DashboardMainFragmentDirections also reaches this route through the companion
 * factory.
 */
package life.league.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.Date
import life.league.dashboard.domain.model.MetricInputConfig

class DashboardNavGraphDirections private constructor() {
  /**
   * As a data class, two instances with equal arguments compare equal.
   */
  data class ActionNavigateToReportMetricFragment(
    public val metricId: String,
    public val metricInputConfig: MetricInputConfig? = null,
    public val inputId: String? = null,
    public val effectiveDateTime: Date? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_navigate_to_reportMetricFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("metric_id", this.metricId)
        // A config type that is neither Parcelable nor Serializable is left out of the Bundle
        // without error, unlike the DevicesDataType route, which throws.
        if (Parcelable::class.java.isAssignableFrom(MetricInputConfig::class.java)) {
          result.putParcelable("metricInputConfig", this.metricInputConfig as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MetricInputConfig::class.java)) {
          result.putSerializable("metricInputConfig", this.metricInputConfig as Serializable?)
        }
        result.putString("input_id", this.inputId)
        // java.util.Date is Serializable and not Parcelable, so the date always goes through
        // putSerializable, including when it is null.
        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
          result.putParcelable("effectiveDateTime", this.effectiveDateTime as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
          result.putSerializable("effectiveDateTime", this.effectiveDateTime as Serializable?)
        }
        return result
      }
  }

  companion object {
    public fun actionNavigateToReportMetricFragment(
      metricId: String,
      metricInputConfig: MetricInputConfig? = null,
      inputId: String? = null,
      effectiveDateTime: Date? = null,
    ): NavDirections =
        ActionNavigateToReportMetricFragment(metricId, metricInputConfig, inputId, effectiveDateTime)
  }
}
