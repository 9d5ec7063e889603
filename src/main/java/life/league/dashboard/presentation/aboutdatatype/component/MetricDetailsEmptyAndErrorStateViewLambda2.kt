package life.league.dashboard.presentation.aboutdatatype.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.dashboard.R
import life.league.dashboard.data.model.DashboardDrawables

public object MetricDetailsEmptyAndErrorStateViewLambda2 {
  @Composable
  public fun invoke() {
    // This is the empty-state variant, with primary and secondary buttons. "Steps" fills the
    // format argument of the description string.
    MetricsDetailEmptyAndErrorStateView(
      title = stringResource(R.string.dashboard_about_data_empty_state_title),
      description = stringResource(R.string.dashboard_about_data_empty_state_description, "Steps"),
      primaryButtonText = stringResource(R.string.dashboard_metric_details_empty_state_primary_button_text),
      onPrimaryButtonClick = {},
      secondaryButtonText = stringResource(R.string.dashboard_metric_details_empty_state_secondary_button_text),
      onSecondaryButtonClick = {},
      drawables = DashboardDrawables(),
    )
  }
}
