/*
 * Draws a vertical stack of status banners, one for each CardBanner. Each banner's type picks a
 * Genesis status. Its title and description are always shown. A text action appears only when the
 * banner carries a link. Clicking that action passes the link's URL to the caller's
 * onBannerLinkClick, so opening the URL is left to the caller.
 */
package life.league.wallet.components.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.status.banner.GenesisStatusBanner
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import life.league.wallet.model.CardBanner
import life.league.wallet.model.CardBanner.BannerType

@Composable
fun CardBannerComponent(
    banners: List<CardBanner>,
    onBannerLinkClick: (url: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding is applied before fillMaxWidth, so the column fills the width and its content sits
    // inset by one spacing unit; spacedBy adds that same gap only between banners, not after the
    // last.
    Column(
        modifier = modifier
            .padding(GenesisTheme.spacing.one)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(
            space = GenesisTheme.spacing.one,
            alignment = Alignment.Top,
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        // Banners keep the list's order; an empty list still draws the padded, empty column.
        banners.forEach { banner ->
            GenesisStatusBanner(
                status = when (banner.bannerType) {
                    BannerType.Info -> GenesisStatus.Info
                    BannerType.Warning -> GenesisStatus.Warning
                    // Error and Danger share GenesisStatus.Error, so the two types look the same
                    // on screen.
                    BannerType.Error,
                    BannerType.Danger -> GenesisStatus.Error
                    BannerType.Success -> GenesisStatus.Success
                    BannerType.Brand -> GenesisStatus.Brand
                    BannerType.Neutral -> GenesisStatus.Neutral
                },
                title = banner.title,
                bodyContent = {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        HalfVerticalSpacer()

                        GenesisText(
                            text = banner.description,
                            style = GenesisTextStyle.SMALL,
                        )

                        // Copying link into a local val lets the null check below smart-cast it,
                        // which a read of banner.link inside the if would not allow.
                        val link = banner.link

                        // Without a link the body is just a half spacer and the description.
                        if (link != null) {
                            HalfVerticalSpacer()

                            // The click lambda is remembered with the callback and link as keys,
                            // so it is rebuilt only when either one changes; it sends link.url,
                            // not the shown text.
                            GenesisTextAction(
                                text = link.text,
                                onClick = remember(onBannerLinkClick, link) {
                                    { onBannerLinkClick(link.url) }
                                },
                            )
                        }
                    }
                },
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun CardBannerComponentPreview() {
    // The preview wraps its content in GenesisTheme so the theme spacing used above can resolve.
    GenesisTheme {
        ComposableSingletonsCardBannerComponentKt.lambda1()
    }
}
