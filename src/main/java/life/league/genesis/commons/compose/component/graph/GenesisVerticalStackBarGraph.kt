/*
 * Draws a stacked vertical bar graph: a legend row on top, then a row with a column of
 * right-aligned axis labels beside a box that layers dashed horizontal grid lines under the bars.
 * GenesisVerticalStackBarGraph derives every size from a fixed 120dp chart height and the number
 * of axis labels, then passes them to the private helpers and to VerticalBarsView. The label
 * column and the grid both span that same height with SpaceAround spacing, so they spread their
 * items the same way when given the same count.
 */
package life.league.genesis.commons.compose.component.graph

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.graph.components.VerticalBarGraphIndex
import life.league.genesis.commons.compose.component.graph.components.VerticalBarsView
import life.league.genesis.commons.compose.component.graph.model.VerticalBars
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
public fun GenesisVerticalStackBarGraph(
    modifier: Modifier = Modifier,
    verticalBarsList: List<VerticalBars>,
    yAxisLabels: List<String>
) {
    // The label column and the grid lines use this same height, so they cover the same vertical
    // span.
    val chartHeight = 120.dp
    // Height of one band between two grid lines
    val maxHeight = chartHeight.div(yAxisLabels.count() - 1).minus(yAxisLabels.count().dp)
    // With five labels the band is 120/4 − 5 = 25dp, so the value passed as maxWidth is 120 − 25 =
    // 95dp and barOffset is 12.5dp.
    val maxWidth = chartHeight.minus(maxHeight)
    val barOffset = maxHeight.div(2)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Legend row above the chart, one entry per series.
        GraphIndexView(verticalBarsList)
        OneVerticalSpacer()
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Padding at the end keeps the right-aligned labels from touching the first grid
            // column.
            XAxisLabelView(
                yAxisLabels,
                modifier = Modifier
                    .height(chartHeight)
                    .padding(end = GenesisTheme.spacing.threeQuarters)
            )

            // Children of a Box are drawn in order, so the bars declared after the grid lines
            // appear on top of them.
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // One grid row per axis label, so the lines share the labels' count.
                VerticalGridLinesView(
                    Modifier.height(chartHeight),
                    noOfGridLines = yAxisLabels.count()
                )
                VerticalBarsView(
                    verticalBarsList,
                    maxWidth,
                    barOffset
                )
            }
        }
    }
}

@Composable
private fun GraphIndexView(
    verticalBarsList: List<VerticalBars>,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Without an explicit barColor, the first series uses the bright brand colour and every
        // later series uses the dark one.
        verticalBarsList.forEachIndexed { index, verticalBars ->
            val color = if (index == 0) {
                GenesisTheme.colors.decorative.brandPrimaryBright
            } else {
                GenesisTheme.colors.decorative.brandPrimaryDark
            }
            // Weight 1f gives every legend entry an equal share of the row width.
            VerticalBarGraphIndex(
                previousValue = verticalBars.indexLabel,
                currentValue = verticalBars.indexValue,
                modifier = Modifier.weight(1f),
                color = verticalBars.barColor ?: color
            )
        }
    }
}

@Composable
private fun VerticalGridLinesView(
    modifier: Modifier = Modifier,
    noOfGridLines: Int
) {
    val lineColor = GenesisTheme.colors.onSurface.borderDefault
    val strokeWidth = GenesisTheme.spacing.one
    // The dash and the gap both take the numeric value of spacing.one.
    val pathEffect = PathEffect.dashPathEffect(floatArrayOf(strokeWidth.value, strokeWidth.value), 0f)
    val verticalGridStrokeWidth = GenesisTheme.spacing.extraSmall
    // SpaceAround spreads the thin rows over the height set by the caller. Each row has the height
    // of the line's stroke width.
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceAround
    ) {
        items(noOfGridLines) { index ->
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(verticalGridStrokeWidth)
                    .drawBehind {
                        // The last grid line is not drawn
                        if (index != noOfGridLines - 1) {
                            // The line runs along the top edge of its row, across the full width
                            // the Box is given.
                            drawLine(
                                color = lineColor,
                                start = Offset(0.dp.toPx(), 0.dp.toPx()),
                                end = Offset(size.width, 0.dp.toPx()),
                                pathEffect = pathEffect,
                                strokeWidth = verticalGridStrokeWidth.toPx()
                            )
                        }
                    }
            )
        }
    }
}

@Composable
private fun XAxisLabelView(
    yAxisLabels: List<String>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceAround,
        horizontalAlignment = Alignment.Start
    ) {
        // The label list is reversed so the last label sits at the top and the first at the
        // bottom, as on a rising axis.
        val updatedList = yAxisLabels.reversed()
        updatedList.forEach { labelText ->
            GenesisText(
                labelText,
                modifier = Modifier.align(Alignment.End),
                textStyle = GenesisTextStyle.X_SMALL
            )
        }
    }
}

/**
 * ThemePreviewProvider supplies the GDSTheme values, and the preview is rendered once for each
 * value inside GenesisTheme.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Graphs", name = "GenesisVerticalStackBarGraph")
fun GenesisVerticalStackBarGraphPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
    }
}
