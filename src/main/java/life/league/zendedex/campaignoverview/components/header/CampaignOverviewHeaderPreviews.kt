/*
 * Renders the campaign overview header in an IDE preview on a Pixel 7 frame with fixed sample
 * text, image and badge data. The preview parameter supplies each theme from ThemePreviewProvider,
 * and each one is applied through GenesisTheme before the header is drawn on a Surface.
 */
package life.league.zendedex.campaignoverview.components.header

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * This annotation keeps the preview-only function out of the generated coverage report.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(device = "id:pixel_7", group = "CampaignOverview", name = "Campaign Overview Header")
@Composable
fun PreviewCampaignOverviewHeaderView(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        Surface {
            // The sample badge has a null imageUrl, so the preview covers a badge with no image
            // URL. Its backgroundColor is a hex string with no leading #.
            CampaignOverviewHeader(
                heading = "Steadying the balance",
                imageUrl = "https://images.example/header.png",
                imageAltText = "alt text",
                modifier = Modifier.layoutId("header"),
                badge = CampaignOverviewHeaderUiModel.Badge(
                    body = "test",
                    imageUrl = null,
                    imageAltText = "",
                    backgroundColor = "FAA05E",
                )
            )
        }
    }
}
