/*
 * Draws a bar chart inside a Box that measures itself and writes its pixel size back into the
 * caller's graphWidth and graphHeight states. The bar width and the tallest bar height are worked
 * out from those sizes. Bars are drawn through GraphBarLayout, offset by columnWidth on the left
 * and rowHeight at the bottom. On top of them it can draw a fixed top label when nothing is
 * selected, and a tooltip for the selected bar at barNo. Each overlay places a label and then an
 * indicator, linked by labelHeight, which the label content sets and the indicator layout reads.
 */
package life.league.genesis.commons.compose.component.graph.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import life.league.genesis.commons.compose.component.graph.layout.GraphBarLayout
import life.league.genesis.commons.compose.component.graph.layout.GraphBarTopLabelIndicatorLayout
import life.league.genesis.commons.compose.component.graph.layout.GraphBarTopLabelLayout
import life.league.genesis.commons.compose.component.graph.model.Bar

/**
 * barNo is caller-owned selection state: -1 means no bar is selected, and an index inside bars
 * shows that bar's tooltip.
 */
@Composable
fun DrawBarView(
    bars: List<Bar>,
    tooltipLabel: String?,
    columnWidth: MutableState<Float>,
    rowHeight: MutableState<Float>,
    yMax: Float,
    paddingTop: Float,
    graphWidth: MutableState<Float>,
    graphHeight: MutableState<Float>,
    barNo: MutableState<Int>,
    spacingIndex: Int,
    tooltip: (@Composable (Bar, (Float) -> Unit) -> Unit)? = null,
) {
    // Holds the bars list as state, reset whenever bars changes
    val barsData = remember(bars) { mutableStateOf(bars) }

    // Size is written only after layout, so the first pass uses the states' earlier values; the
    // write then triggers recomposition with the measured size.
    Box(
        modifier = Modifier
            .onGloballyPositioned { layoutCoordinates ->
                graphWidth.value = layoutCoordinates.size.width.toFloat()
                graphHeight.value = layoutCoordinates.size.height.toFloat()
            }
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.TopCenter,
    ) {

        // Integer division applies inside the divisor. With graphWidth 1000, columnWidth 100 and 4
        // bars where spacingIndex >= 4, the width is 900 / ((12) / 2) = 150. With 10 bars and
        // spacingIndex 5, it is 900 / 20 = 45.
        val barWidth = if (barsData.value.size <= spacingIndex) {
            // available width shared among the bars and the gaps between them
            (graphWidth.value - (columnWidth.value)) / ((barsData.value.size * 3) / 2)
        } else {
            // available width shared among the bars and the gaps between them
            (graphWidth.value - (columnWidth.value)) / (barsData.value.size * 2)
        }

        // Vertical room for a bar at yMax, for example 400 - 40 - 20 = 340 px.
        val barMaxHeight = graphHeight.value - (rowHeight.value) - paddingTop

        GraphBarLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            xStart = columnWidth.value,
            paddingBottom = rowHeight.value,
        ) {
            // Fully qualified so it resolves to the Bar composable, not the imported model class
            // Bar.
            life.league.genesis.commons.compose.component.graph.components.Bar(
                barWidth = barWidth,
                chartHeight = barMaxHeight,
                maxValue = yMax,
                bars = barsData.value,
            )
        }

        // Recomputed whenever bars changes, so the index always refers to the current list; -1 when
        // no bar has a topLabel.
        val topLabelBarNo = remember(bars) { mutableStateOf(barsData.value.indexOfLast { it.topLabel != null }) }
        // Not keyed on bars, so the last reported label height carries over when the data changes.
        val labelHeight = remember { mutableStateOf(0f) }

        // The fixed label only shows when there is no selection and at least one bar has a
        // topLabel.
        if (barNo.value == -1 && topLabelBarNo.value > -1) {
            GraphBarTopLabelLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                xStart = columnWidth.value,
                bars = barsData.value,
                barNo = topLabelBarNo,
                topOffset = paddingTop,
            ) {
                BarTopLabel(
                    bars = barsData.value,
                    index = topLabelBarNo.value,
                    labelHeight = labelHeight,
                )
            }

            // Draws the dashed indicator, placed using the labelHeight that BarTopLabel reported.
            GraphBarTopLabelIndicatorLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                xStart = columnWidth.value,
                bars = barsData.value,
                barNo = topLabelBarNo,
                labelHeight = labelHeight,
            ) {
                BarTopLabelIndicator(
                    bar = barsData.value[topLabelBarNo.value],
                    chartHeight = barMaxHeight,
                    maxValue = yMax,
                    rowHeight = rowHeight,
                    labelHeight = labelHeight,
                    labelOffset = paddingTop,
                    showDashedLine = true,
                )
            }
        }
        // The check uses bars, which matches barsData.value because barsData is reset from bars
        // whenever it changes.
        if (barNo.value in bars.indices) {
            GraphBarTopLabelLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                xStart = columnWidth.value,
                bars = barsData.value,
                barNo = barNo,
                topOffset = paddingTop,
            ) {
                // A custom tooltip gets a callback to report its height, so the indicator below
                // can clear it; otherwise BarToolTip writes labelHeight itself.
                if (tooltip != null) {
                    tooltip(barsData.value[barNo.value]) { labelHeight.value = it }
                } else {
                    BarToolTip(barsData.value[barNo.value], tooltipLabel, labelHeight)
                }
            }
            GraphBarTopLabelIndicatorLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                xStart = columnWidth.value,
                bars = barsData.value,
                barNo = barNo,
                labelHeight = labelHeight,
            ) {
                // The selected bar gets a marker instead of the dashed line used by the fixed
                // label.
                BarTopLabelIndicator(
                    bar = barsData.value[barNo.value],
                    chartHeight = barMaxHeight,
                    maxValue = yMax,
                    rowHeight = rowHeight,
                    showMarker = true,
                    labelHeight = labelHeight,
                    labelOffset = paddingTop,
                )
            }
        }
    }
}
