/*
 * Previews only the screen title: the dashboard_all_recorded_data_title string resource drawn as
 * GenesisText in the theme's subtitleOne style.
 */
package life.league.dashboard.presentation.alldata.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import life.league.dashboard.R
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

@Preview
@Composable
fun AllRecordedDataViewPreview1() {
    GenesisText(
        stringResource(R.string.dashboard_all_recorded_data_title),
        style = GenesisTheme.typography.subtitleOne
    )
}
