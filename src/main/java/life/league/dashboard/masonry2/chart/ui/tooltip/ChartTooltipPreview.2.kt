package life.league.dashboard.masonry2.chart.ui.tooltip

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.theme.GenesisTheme
import theme.themeModifier

/**
 * Baseline tooltip with one value, a Success status indicator and a date, for comparison with the
 * variants below.
 */
@Composable
private fun Preview() {
    // The tooltip is wrapped in GenesisTheme so the Genesis theme values it reads are provided
    // when it renders.
    GenesisTheme {
        Box {
            ChartTooltipView(
                model = ChartTooltipUiModel(
                    title = "Distance",
                    values = listOf(
                        ChartTooltipBodyTextBlock(
                            text = "7.8",
                            label = "mi",
                        )
                    ),
                    indicator = ChartTooltipIndicatorUiModel(
                        text = "Normal",
                        status = GenesisStatus.Success,
                    ),
                    date = "March 15, 2025",
                ),
                modifier = Modifier.themeModifier()
            )
        }
    }
}

/**
 * Same content as Preview except that indicator is null, so the tooltip renders with no status
 * indicator.
 */
@Composable
private fun PreviewWithoutValueLabelAndIndicator() {
    GenesisTheme {
        Box {
            ChartTooltipView(
                model = ChartTooltipUiModel(
                    title = "Distance",
                    values = listOf(
                        ChartTooltipBodyTextBlock(
                            text = "7.8",
                            label = "mi",
                        )
                    ),
                    indicator = null,
                    date = "March 15, 2025",
                ),
                modifier = Modifier.themeModifier()
            )
        }
    }
}

/**
 * Two value blocks ("76" kg and "500" gms) under one title, to show how the tooltip lays out more
 * than one entry.
 */
@Composable
private fun PreviewWithMultipleValues() {
    GenesisTheme {
        Box {
            ChartTooltipView(
                model = ChartTooltipUiModel(
                    title = "Weight",
                    values = listOf(
                        ChartTooltipBodyTextBlock(
                            text = "76",
                            label = "kg",
                        ),
                        ChartTooltipBodyTextBlock(
                            text = "500",
                            label = "gms",
                        ),
                    ),
                    indicator = null,
                    date = "March 15, 2025",
                ),
                modifier = Modifier.themeModifier()
            )
        }
    }
}
