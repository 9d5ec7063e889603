/*
 * Compose previews that render ChartTooltip once for each theme that ThemePreviewProvider
 * supplies, showing how the model's optional parts combine. They step down from a full model to a
 * minimal one: first a heading, five identical body blocks and an indicator; then no heading and
 * two unit blocks; then one block and no indicator. The exclusion annotation keeps them out of
 * coverage reports.
 */
package life.league.dashboard.masonry2.chart.ui.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
@Preview
@ExcludeFromGeneratedCoverageReport
fun ChartTooltipPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // GenesisTheme wraps ChartTooltip so each preview shows it under the theme that was passed in.
    GenesisTheme(theme) {
        ChartTooltip(
            uiModel = ChartTooltipUiModel(
                headingText = "Heading Text",
                bodyTextBlocks = List(5) { ChartTooltipBodyTextBlock("Hero Text", "Sub Text") },
                indicatorUiModel = ChartTooltipIndicatorUiModel(
                    label = "status text",
                    status = GenesisStatus.Critical
                ),
                footerText = "Footer Text"
            )
        )
    }
}

@Composable
@Preview
@ExcludeFromGeneratedCoverageReport
fun ChartTooltipMultipleUnitsPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        // A null heading and two value-unit pairs, 30 min/hr and 1 hr, show several units in one
        // tooltip.
        ChartTooltip(
            uiModel = ChartTooltipUiModel(
                headingText = null,
                bodyTextBlocks = listOf(
                    ChartTooltipBodyTextBlock("30", "min/hr"),
                    ChartTooltipBodyTextBlock("1", "hr")
                ),
                indicatorUiModel = ChartTooltipIndicatorUiModel(
                    label = "status text",
                    status = GenesisStatus.Critical
                ),
                footerText = "Footer Text"
            )
        )
    }
}

@Composable
@Preview
@ExcludeFromGeneratedCoverageReport
fun ChartTooltipWithoutIndicatorPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        // A null indicator with a single block gives the smallest model these previews cover.
        ChartTooltip(
            uiModel = ChartTooltipUiModel(
                headingText = null,
                bodyTextBlocks = listOf(ChartTooltipBodyTextBlock("30", "min/hr")),
                indicatorUiModel = null,
                footerText = "Footer Text"
            )
        )
    }
}
