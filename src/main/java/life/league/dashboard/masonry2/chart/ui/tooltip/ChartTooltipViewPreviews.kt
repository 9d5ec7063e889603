/*
 * Composes ChartTooltipView with three hand-built ChartTooltipUiModel samples, each nested in
 * GenesisTheme and a Box and given Modifier.themedModifier(). The samples share a heading and
 * footer pattern and differ only in how many body text blocks they pass and whether an indicator
 * model is present. This lets each one exercise a single input shape of the tooltip.
 */
package life.league.dashboard.masonry2.chart.ui.tooltip

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.theme.GenesisTheme
import modifiers.themedModifier

/**
 * Full-input sample with one hero and sub text pair and an indicator carrying both a label and
 * GenesisStatus.Success.
 */
@Composable
private fun Preview() {
    // Each sample is composed inside GenesisTheme, so the tooltip and themedModifier run within
    // that theme.
    GenesisTheme {
        Box {
            ChartTooltipView(
                uiModel = ChartTooltipUiModel(
                    headingText = "Distance",
                    bodyTextBlocks = listOf(
                        ChartTooltipBodyTextBlock(
                            heroText = "7.8",
                            subText = "mi",
                        )
                    ),
                    indicatorUiModel = ChartTooltipIndicatorUiModel(
                        label = "Normal",
                        status = GenesisStatus.Success,
                    ),
                    footerText = "March 15, 2025",
                ),
                modifier = Modifier.themedModifier()
            )
        }
    }
}

/**
 * Matches Preview except that indicatorUiModel is null. The body block still carries both hero and
 * sub text.
 */
@Composable
private fun PreviewWithoutValueLabelAndIndicator() {
    GenesisTheme {
        Box {
            ChartTooltipView(
                uiModel = ChartTooltipUiModel(
                    headingText = "Distance",
                    bodyTextBlocks = listOf(
                        ChartTooltipBodyTextBlock(
                            heroText = "7.8",
                            subText = "mi",
                        )
                    ),
                    indicatorUiModel = null,
                    footerText = "March 15, 2025",
                ),
                modifier = Modifier.themedModifier()
            )
        }
    }
}

/**
 * Passes two body blocks, 76 kg and then 500 gms, in list order with no indicator, covering the
 * multi-value case.
 */
@Composable
private fun PreviewWithMultipleValues() {
    GenesisTheme {
        Box {
            ChartTooltipView(
                uiModel = ChartTooltipUiModel(
                    headingText = "Weight",
                    bodyTextBlocks = listOf(
                        ChartTooltipBodyTextBlock(
                            heroText = "76",
                            subText = "kg",
                        ),
                        ChartTooltipBodyTextBlock(
                            heroText = "500",
                            subText = "gms",
                        ),
                    ),
                    indicatorUiModel = null,
                    footerText = "March 15, 2025",
                ),
                modifier = Modifier.themedModifier()
            )
        }
    }
}
