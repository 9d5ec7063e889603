package life.league.sharedcommon.masonry.widgets.hsa

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.contract.data.CustomWidgetUseCase
import life.league.sharedcommon.R
import life.league.sharedcommon.masonry.widgets.statusbanner.GenesisCustomStatusBanner

/**
 * Provides a GenesisCustomStatusBanner widget for the home screen
 * informing the user about a pending HSA.
 */
class ProvidePendingHsaBannerWidgetUseCase : CustomWidgetUseCase {

    /**
     * Renders one Info-status banner with fixed heading and body strings. It reads no data, so
     * every call draws the same content.
     */
    @Composable
    override fun DisplayCustomWidget(deeplinkHandler: (String) -> Unit) {
        // The status icon always shows here (the body is indented past it). The outer padding sets start, top and end but no bottom,
        // so spacing below comes from the surrounding layout.
        GenesisCustomStatusBanner(
            status = GenesisStatus.Info,
            title = stringResource(R.string.highmark_homepage_pending_hsa_title),
            showIcon = true,
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.oneAndHalf,
                top = GenesisTheme.spacing.one,
                end = GenesisTheme.spacing.oneAndHalf
            ),
            content = {
                Column(
                    modifier = Modifier.padding(
                        start = GenesisTheme.spacing.half.plus(24.dp),
                        top = GenesisTheme.spacing.quarter
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The enclosing column insets the body from the start by half spacing plus
                    // 24dp, and from the top by a quarter spacing.
                    GenesisText(stringResource(R.string.highmark_homepage_pending_hsa_body))
                }
            }
        )
    }
}
