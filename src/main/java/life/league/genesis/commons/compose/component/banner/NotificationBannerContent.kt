/*
 * Renders two notification banners stacked top to bottom in a start-aligned column, separated by a
 * spacer. Both share the heading, the body, no-op click handlers and a null primary button text.
 * Only the image differs, so the pair shows the banner with and without an icon.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

@Composable
@Preview
internal fun NotificationBannerContent() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        NotificationBanner(
            modifier = Modifier,
            heading = "New pharmacy services available",
            body = "We now offer additional pharmacy services to better meet your needs",
            link = "",
            linkOnClick = {},
            primaryButtonOnClick = {},
            primaryButtonText = null,
            imageResource = painterResource(
                GenesisTheme.icons.capability.marketplace
            )
        )

        OneVerticalSpacer()

        NotificationBanner(
            modifier = Modifier,
            heading = "New pharmacy services available",
            body = "We now offer additional pharmacy services to better meet your needs",
            link = "",
            linkOnClick = {},
            primaryButtonOnClick = {},
            primaryButtonText = null,
            imageResource = null,
        )
    }
}
