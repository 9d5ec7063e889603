/*
 * Exposes the navigation action to the report metric screen under this fragment's name by
 * forwarding the same arguments to the shared dashboard graph directions. Only metricId is
 * required; the other three arguments default to null.
 */
package life.league.dashboard.presentation.settings.component

import androidx.navigation.NavDirections
import life.league.dashboard.DashboardNavGraphDirections
import life.league.dashboard.domain.model.MetricInputConfig
import java.util.Date

class UnitSettingsFragmentDirections private constructor() {
  companion object {
    public fun actionNavigateToReportMetricFragment(
      metricId: String,
      inputConfig: MetricInputConfig? = null,
      metricAction: String? = null,
      originDate: Date? = null,
    ): NavDirections = DashboardNavGraphDirections.actionNavigateToReportMetricFragment(metricId,
        inputConfig, metricAction, originDate)
  }
}
