/*
 * Draws the ellipsis icon for the top app bar's more-options control, with a localized content
 * description and the theme's icon tint.
 */
package life.league.dashboard.presentation.metrics.detail.view

import androidx.compose.runtime.Composable
import life.league.dashboard.R
import life.league.dashboard.data.model.DashboardDrawables
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme
import icontint.iconTintColor
import androidx.compose.ui.res.stringResource

class MetricScreenTopAppBarIcon constructor(
  private val drawables: DashboardDrawables
) {
  /**
   * Must be called during composition because it reads string resources and theme values.
   */
  @Composable
  operator fun invoke() {
    GenesisIcon(
      icon = drawables.ellipsis,
      contentDescription = stringResource(R.string.dashboard_more_options_title),
      tint = GenesisTheme.iconTintColor()
    )
  }
}
