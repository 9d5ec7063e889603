/*
 * Renders an optional information banner for a report metric: a flat card on the secondary
 * background color, with an optional remote icon and heading in a top row, followed by an optional
 * body. The banner composable draws nothing when the banner is null or when both heading and body
 * are blank; an icon URL alone never makes it appear. Four previews cover both fields, heading
 * only, body only and both empty, and each one is wrapped in the themes supplied by the theme
 * preview provider.
 */
package life.league.dashboard.presentation.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import app.theme.getSecondaryBackgroundColor

import life.league.dashboard.domain.model.MetricInputInfoBanner
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.card.flat.GenesisFlatCard
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Preview(name = "ReportMetricInformationBannerView", showSystemUi = false)
@Composable
fun ReportMetricInformationBannerView(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    ReportMetricInformationBanner(
        MetricInputInfoBanner(
            heading = "How do I use blood pressure",
            body = "When should I use an average of multiple blood pressure readings, and when should I use an individual reading?"
        )
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "ReportMetricInformationBannerViewWithHeading", showSystemUi = false)
@Composable
fun ReportMetricInformationBannerViewWithHeading(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    ReportMetricInformationBanner(
        MetricInputInfoBanner(
            heading = "How do I use blood pressure",
        )
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "ReportMetricInformationBannerViewWithBody", showSystemUi = false)
@Composable
fun ReportMetricInformationBannerViewWithBody(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    ReportMetricInformationBanner(
        MetricInputInfoBanner(
            body = "When should I use an average of multiple blood pressure readings, and when should I use an individual reading?"
        )
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "ReportMetricEmptyInformationBannerView", showSystemUi = false)
@Composable
fun ReportMetricEmptyInformationBannerView(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    // Both fields are blank here, so this preview shows that the banner composable emits no card
    // at all.
    ReportMetricInformationBanner(
        MetricInputInfoBanner(
            heading = "",
            body = ""
        )
    )
}

@Composable
fun ReportMetricInformationBanner(
    infoBanner: MetricInputInfoBanner? = null,
    modifier: Modifier = Modifier
) {
    // The card is shown only if at least one text field has non-whitespace content. For example,
    // heading "" and body "Use an average" still shows a card holding just the body. The icon URL
    // is not part of this check.
    if (infoBanner != null && (!infoBanner.heading.isBlank() || !infoBanner.body.isBlank()))
        GenesisFlatCard(
            modifier = modifier.background(getSecondaryBackgroundColor(GenesisTheme))
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The icon is drawn only for a non-blank URL, at a fixed 16dp, with the
                    // question-circle theme icon passed as placeholder. A null content description
                    // marks it as decorative for accessibility services.
                    if (!infoBanner.iconUrl.isBlank()) {
                        RemoteImage(
                            url = infoBanner.iconUrl,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            placeholder = painterResource(
                                id = GenesisTheme.icons.`interface`.questionCircleFilled
                            )
                        )
                        // This spacer sits inside the icon branch, so a banner without an icon
                        // starts its heading flush at the start edge.
                        OneHorizontalSpacer()
                    }
                    // If the heading is blank, the row may hold only the icon or be empty, but the
                    // body below still renders.
                    if (!infoBanner.heading.isBlank())
                        GenesisText(
                            text = infoBanner.heading,
                            style = GenesisTextStyle.EYEBROW
                        )
                }
                // The gap appears only when both texts are present, so a banner with a single text
                // field has no stray space above or below it.
                if (!infoBanner.heading.isBlank() && !infoBanner.body.isBlank())
                    OneVerticalSpacer()
                if (!infoBanner.body.isBlank())
                    GenesisText(
                        text = infoBanner.body,
                        style = GenesisTextStyle.SMALL_SUBTLE
                    )
            }
        }
}
