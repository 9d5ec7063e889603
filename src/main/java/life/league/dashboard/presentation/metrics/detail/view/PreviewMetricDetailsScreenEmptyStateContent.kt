/*
 * Stacks three empty-state views for the weight metric in a full-size column so they can be
 * compared side by side in a preview. The first uses the data sources as given, the second only
 * devices, and the third only self-reported data. Each view gets a handler that drops every
 * action, so nothing reacts to taps.
 */
package life.league.dashboard.presentation.metrics.detail.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.domain.model.MetricDataSource
import life.league.dashboard.presentation.metrics.detail.model.MetricUIData
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewAction

internal class PreviewMetricDetailsScreenEmptyStateContent constructor(
  private val data: MetricUIData,
  private val drawables: DashboardDrawables
) {
  @Composable
  operator fun invoke() {
    Column(
      modifier = Modifier.fillMaxSize(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // Uses the supplied data unchanged, so which data sources it shows depends on the caller.
      MetricDetailsScreenEmptyState(
        "weight",
        data,
        true,
        ::ignoreFirstAction,
        drawables
      )
      // copy replaces only the data sources and keeps every other field of data.
      MetricDetailsScreenEmptyState(
        "weight",
        data.copy(dataSources = listOf(MetricDataSource.DEVICES)),
        true,
        ::ignoreSecondAction,
        drawables
      )
      MetricDetailsScreenEmptyState(
        "weight",
        data.copy(dataSources = listOf(MetricDataSource.SELF_REPORTED)),
        true,
        ::ignoreThirdAction,
        drawables
      )
    }
  }

  companion object {
    // Preview-only handlers that ignore dispatched actions
    private fun ignoreFirstAction(action: MetricDetailViewAction) = Unit
    private fun ignoreSecondAction(action: MetricDetailViewAction) = Unit
    private fun ignoreThirdAction(action: MetricDetailViewAction) = Unit
  }
}
