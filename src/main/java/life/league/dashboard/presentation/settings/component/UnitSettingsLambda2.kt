/*
 * Holds RowScope content that shows the label for the units settings alert's primary call to
 * action.
 */
package life.league.dashboard.presentation.settings.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import actioncolors.actionPrimaryColor
import life.league.dashboard.R
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

internal val UnitSettingsLambda2: @Composable RowScope.() -> Unit = {
    GenesisText(
        stringResource(R.string.dashboard_units_settings_alert_primary_cta),
        style = GenesisTheme.typography.bodyOne.copy(
            color = GenesisTheme.actionPrimaryColor
        )
    )
}
