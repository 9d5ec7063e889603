/*
 * Builds the navigation actions for the insights more-options screen. One is a bare action ID with
 * no arguments; the other passes its arguments unchanged to the shared dashboard graph's
 * report-metric action.
 */
package life.league.dashboard.presentation.insights.component

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.util.Date
import life.league.dashboard.DashboardNavGraphDirections
import life.league.dashboard.R
import life.league.dashboard.domain.model.MetricInputConfig

class InsightsMoreOptionsFragmentDirections private constructor() {
  companion object {
    fun actionDashboardMainFragmentToManageUnitFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardMainFragment_to_manageUnitFragment)

    /**
     * Only metricId is required. Config, source and date default to null, so callers can navigate
     * with just the metric.
     */
    fun actionNavigateToReportMetricFragment(
      metricId: String,
      config: MetricInputConfig? = null,
      source: String? = null,
      date: Date? = null
    ): NavDirections = DashboardNavGraphDirections.actionNavigateToReportMetricFragment(metricId,
        config, source, date)
  }
}
