package life.league.dashboard.presentation.aboutdatatype.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.dashboard.R
import life.league.dashboard.data.model.DashboardDrawables

internal object MetricDetailsEmptyAndErrorStateViewLambda1 {
  @Composable
  public operator fun invoke() {
    // This is the error variant, with a secondary button only; the primary button arguments are
    // omitted.
    MetricsDetailEmptyAndErrorStateView(
      title = stringResource(R.string.dashboard_error_title),
      description = stringResource(R.string.dashboard_error_description),
      secondaryButtonText = stringResource(R.string.dashboard_error_button_text),
      onSecondaryButtonClick = {},
      drawables = DashboardDrawables(),
    )
  }
}
