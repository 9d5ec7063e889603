/*
 * Offers one navigation action from this screen, to the report-metric screen, by passing all four
 * parameters unchanged to the graph-level action. Only metricId is required, and the rest default
 * to null.
 */
package life.league.dashboard.presentation.datasources.component

import androidx.navigation.NavDirections
import life.league.dashboard.DashboardNavGraphDirections
import life.league.dashboard.domain.model.MetricInputConfig
import java.util.Date

class DataSourcesFragmentDirections private constructor() {
  companion object {
    fun actionNavigateToReportMetricFragment(
      metricId: String,
      metricInputConfig: MetricInputConfig? = null,
      metricName: String? = null,
      metricSelectedDate: Date? = null
    ): NavDirections = DashboardNavGraphDirections.actionNavigateToReportMetricFragment(
        metricId, metricInputConfig, metricName, metricSelectedDate)
  }
}
