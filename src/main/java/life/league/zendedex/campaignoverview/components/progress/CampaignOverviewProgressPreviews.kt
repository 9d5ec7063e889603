/*
 * Renders the campaign overview progress components in Android Studio previews with fixed sample
 * data. Each function receives a GDSTheme from ThemePreviewProvider through @PreviewParameter, so
 * the tooling draws one preview per theme that provider yields. Each also wraps the component in
 * GenesisTheme so it picks up that theme.
 */
package life.league.zendedex.campaignoverview.components.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Preview(
    group = "CampaignOverview",
    name = "Campaign Overview Progress - Activity and Points details",
    device = Devices.PIXEL_7
)
@Composable
fun PreviewCampaignOverviewProgressActivityAndPointsView(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // Wrapping in GenesisTheme applies the previewed theme to everything drawn inside this block.
    GenesisTheme(theme) {
        // Two detail entries exercise the list with more than one item; each pairs body text with
        // an image URL and alt text for accessibility.
        CampaignOverviewProgressActivityAndPointsView(
            details = listOf(
                CampaignOverviewProgressUiModel.ProgressActivityAndPointDetails(
                    body = "80/115 Well-Being Quotes",
                    image = "https://cdn-assets.example/campaign-components/well-being-quote-picture-idiom.svg",
                    imageAltText = "A speech bubble that congratulates a user for their well-being quote completion"
                ),
                CampaignOverviewProgressUiModel.ProgressActivityAndPointDetails(
                    body = "6850/28125 Activity Points",
                    image = "https://cdn-assets.example/campaign-components/walking-fast-wide-stroke-idiom.svg",
                    imageAltText = "A person walking fast that congratulates a user for their activity points milestone"
                )
            )
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "CampaignOverview", name = "Campaign Overview Progress Bar", device = Devices.PIXEL_7)
@Composable
fun PreviewCampaignOverviewProgressView(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        // Only the progress bar is shown here, since the details list has its own preview above;
        // progress is a plain Int, here 20, shown alongside a level label.
        CampaignOverviewProgressView(
            progressBar = CampaignOverviewProgressUiModel.ProgressBar(
                currentText = "You're at a Silver level!",
                progress = 20
            )
        )
    }
}
