/*
 * Draws a column of horizontal bars, each with optional text above it, and then a row of x-axis
 * labels underneath. Every bar's fill is bar.percentageValue(maxValue), so all bars are scaled
 * against the same maxValue. HorizontalProgressBar draws each bar using the given height and
 * duration. The axis labels are plain text and are not derived from maxValue, so callers must keep
 * the two consistent. The preview shows four sample bars for each theme supplied by
 * ThemePreviewProvider.
 */
package life.league.genesis.commons.compose.component.graph

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.datetime.backgroundPrimaryColor
import life.league.genesis.commons.compose.component.graph.model.HorizontalBar
import life.league.genesis.commons.compose.component.graph.model.percentageValue
import life.league.genesis.commons.compose.component.progress.HorizontalProgressBar
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import pillbutton.labelColor

/**
 * barColor and barColorAlt apply only to bars whose own barColor is null.
 */
@Composable
fun GenesisHorizontalBarGraph(
    modifier: Modifier = Modifier,
    bars: List<HorizontalBar>,
    xAxisLabels: List<String>,
    maxValue: Float,
    barHeight: Dp = 12.dp,
    animationDurationMillis: Int = 1000,
    barColor: Color = GenesisTheme.colors.decorative.brandPrimaryDark,
    barColorAlt: Color = GenesisTheme.colors.decorative.brandPrimaryBright
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null label or subLabel draws nothing, but the quarter spacer still separates the text
        // from the bar.
        bars.forEachIndexed { index, bar ->
            bar.label?.let { GenesisText(it, style = GenesisTextStyle.X_SMALL_SUBTLE) }
            bar.subLabel?.let { GenesisText(it, style = GenesisTextStyle.BASE_EMPHASIZED) }
            QuarterVerticalSpacer()

            // A bar's own barColor takes priority. Otherwise even indexes use barColor and odd
            // indexes use barColorAlt, so the four preview bars alternate dark, bright, dark,
            // bright.
            HorizontalProgressBar(
                modifier = Modifier.fillMaxWidth().height(barHeight),
                percentage = bar.percentageValue(maxValue),
                animationDuration = animationDurationMillis,
                backgroundColor = GenesisTheme.backgroundPrimaryColor(),
                progressColor = bar.barColor ?: if (index % 2 == 0) barColor else barColorAlt
            )

            // This spacer follows every bar, including the last one, so the axis row always has a
            // gap above it.
            OneVerticalSpacer()
        }

        // SpaceBetween puts the first label at the start edge and the last at the end edge, with
        // equal gaps between them. Where each label sits therefore depends on the label widths.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            xAxisLabels.forEach { label ->
                Text(
                    text = label,
                    color = GenesisTheme.labelColor(),
                    style = GenesisTheme.typography.label
                )
            }
        }
    }
}

/**
 * The preview is excluded from coverage reports and renders once for each theme.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Graphs", name = "GenesisHorizontalBarGraph")
@Composable
fun GenesisHorizontalBarGraphPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        // The axis labels run from "0" to "20k" to match maxValue 20000, since the component does
        // not check that they agree.
        GenesisHorizontalBarGraph(
            bars = listOf(
                HorizontalBar(
                    label = "18-34",
                    subLabel = "24% share",
                    value = 11000f,
                ),
                HorizontalBar(
                    label = "35-47",
                    subLabel = "31% share",
                    value = 14500f,
                ),
                HorizontalBar(
                    label = "48-60",
                    subLabel = "38% share",
                    value = 17500f,
                ),
                HorizontalBar(
                    label = "69+",
                    subLabel = "38% share",
                    value = 17500f,
                )
            ),
            maxValue = 20000f,
            xAxisLabels = listOf("0", "5k", "10k", "15k", "20k"),
            barColor = GenesisTheme.colors.decorative.brandPrimaryDark,
            barColorAlt = GenesisTheme.colors.decorative.brandPrimaryBright
        )
    }
}
