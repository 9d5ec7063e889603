/*
 * Offers the navigation action to the report-metric screen as a static factory, with the companion
 * as the only entry point because the constructor is private. The call is forwarded to
 * DashboardNavGraphDirections with the same arguments and null defaults.
 */
package life.league.dashboard.presentation.report

import androidx.navigation.NavDirections
import life.league.dashboard.DashboardNavGraphDirections
import life.league.dashboard.domain.model.MetricInputConfig
import java.util.Date

class ReportMetricFragmentDirections private constructor() {
  companion object {
    fun actionNavigateToReportMetricFragment(
      metricId: String,
      metricInputConfig: MetricInputConfig? = null,
      inputId: String? = null,
      effectiveDateTime: Date? = null
    ): NavDirections =
        DashboardNavGraphDirections.actionNavigateToReportMetricFragment(metricId,
        metricInputConfig, inputId, effectiveDateTime)
  }
}
