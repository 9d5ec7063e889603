/*
 * Holds ColumnScope content that shows the units settings banner description in the theme's
 * bodyTwo style, for use inside a column layout.
 */
package life.league.dashboard.presentation.settings.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.dashboard.R
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

internal val UnitSettingsLambda3: @Composable (ColumnScope.() -> Unit) = {
    GenesisText(
        stringResource(R.string.dashboard_units_setting_banner_description),
        style = GenesisTheme.typography.bodyTwo
    )
}
