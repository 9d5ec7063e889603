/*
 * Holds a fixed, parameterless composable that shows the units settings title string in the
 * theme's subtitleOne style.
 */
package life.league.dashboard.presentation.settings.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.dashboard.R
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

internal val UnitSettingsLambda1: @Composable () -> Unit = { GenesisText(stringResource(R.string.dashboard_units_setting_title), style = GenesisTheme.typography.subtitleOne) }
