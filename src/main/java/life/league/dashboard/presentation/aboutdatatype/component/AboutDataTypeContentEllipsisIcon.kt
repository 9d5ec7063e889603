/*
 * Draws the ellipsis drawable from the given DashboardDrawables as a Genesis icon, tinted with the
 * theme's icon tint colour and given the "more options" title string as its accessibility
 * description.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import icontint.iconTintColor
import life.league.dashboard.R
import life.league.dashboard.data.model.DashboardDrawables
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

@Composable
private fun AboutDataTypeContentEllipsisIcon(drawables: DashboardDrawables) {
    GenesisIcon(
        icon = drawables.ellipsis,
        contentDescription = stringResource(R.string.dashboard_more_options_title),
        tint = GenesisTheme.iconTintColor(),
    )
}
