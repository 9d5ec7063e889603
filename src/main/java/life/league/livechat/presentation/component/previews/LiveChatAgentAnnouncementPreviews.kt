/*
 * Renders a Compose preview of the live-chat agent announcement in two variants, stacked top to
 * bottom in one column. The first has no queue position and the second adds one, so the effect of
 * that optional argument can be compared side by side.
 */
package life.league.livechat.presentation.component.previews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.R
import life.league.livechat.presentation.component.LiveChatAgentAnnouncement

@DevicesPreviews
@Composable
internal fun LiveChatAgentAnnouncementPreview() {
    // The column fills the preview area and takes the theme's three-quarters spacing as padding on
    // every side.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(GenesisTheme.spacing.threeQuarters),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Baseline variant with subdued text color, the small subtle style and the
        // transfer-requested string resource, with the queue position left at its default.
        LiveChatAgentAnnouncement(
            color = GenesisTheme.colors.onSurfaceTextSubdued,
            style = GenesisTextStyle.SMALL_SUBTLE,
            text = stringResource(R.string.liveChat_transfer_requested)
        )

        OneVerticalSpacer()

        // Same color, style and text as the call above. Only the queue position is added, so any
        // visual difference comes from that argument alone.
        LiveChatAgentAnnouncement(
            color = GenesisTheme.colors.onSurfaceTextSubdued,
            style = GenesisTextStyle.SMALL_SUBTLE,
            text = stringResource(R.string.liveChat_transfer_requested),
            queuePosition = "Queue Position: 10"
        )
    }
}
