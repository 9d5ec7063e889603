/*
 * Draws a line graph on one Canvas and lays the caller's tooltip content over the touched point.
 * Composition derives pixel insets and a per-point section width from the last measured canvas
 * size. The Canvas then draws the x-axis title strip, the left strip with the y-axis title and
 * ticks, and the inset plot. Taps and horizontal drags write one shared x position, and both the
 * Canvas tooltip pointer and the composable overlay read it.
 */
package life.league.genesis.commons.compose.component.graph.linegraph

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import bordercolor.GenesisBorderColor
import captioncolor.captionColor
import datetime.actionPrimaryColor
import datetime.backgroundPrimaryColor
import kotlin.math.floor
import life.league.genesis.commons.compose.component.graph.GraphInfo
import life.league.genesis.commons.compose.component.graph.linegraph.components.GraphBarTooltipLayout
import life.league.genesis.commons.compose.component.graph.linegraph.components.Grid
import life.league.genesis.commons.compose.component.graph.linegraph.components.PlotLineGraph
import life.league.genesis.commons.compose.component.graph.linegraph.components.ToolTip
import life.league.genesis.commons.compose.component.graph.linegraph.components.XAxis
import life.league.genesis.commons.compose.component.graph.linegraph.components.XAxisTicks
import life.league.genesis.commons.compose.component.graph.linegraph.components.YAxis
import life.league.genesis.commons.compose.component.graph.linegraph.components.YAxisTicks
import life.league.genesis.commons.compose.component.graph.linegraph.model.GenesisLineGraphData
import life.league.genesis.commons.compose.component.graph.linegraph.model.LineGraphMetric
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GenesisTheme
import pillbutton.textColor

/**
 * The line graph (written from its callers — the metric details screen and its previews — and the
 * pieces in `linegraph.components`, as `GenesisRangeGraph` joins its own): the axis titles and
 * ticks around an inset plot, a grid with [GraphInfo.xAxis]`.section` columns and
 * [GraphInfo.yAxis]`.section` rows, the points of [GraphInfo.data] (a [GenesisLineGraphData])
 * scaled to [GraphInfo.scale], and, for the point under a tap or drag, the tooltip pointer and
 * [tooltipView] above the plot.
 */
@Composable
internal fun GenesisLineGraph(
    graphInfo: GraphInfo,
    modifier: Modifier = Modifier,
    colors: LineGraphColors = LineGraphColors(
        pointColor = GenesisTheme.colors.decorative.brandPrimaryDark,
        pointHighlightColor = GenesisTheme.backgroundPrimaryColor,
        lineColor = GenesisTheme.colors.decorative.brandPrimaryDark,
        tooltipBorderColor = GenesisTheme.actionPrimaryColor,
        tooltipBackgroundColor = GenesisTheme.backgroundPrimaryColor,
        tooltipIndicatorColor = GenesisTheme.actionPrimaryColor,
        gridColor = GenesisTheme.GenesisBorderColor,
        highlightBackgroundColor = GenesisTheme.colors.decorative.brandPrimaryDark,
        highlightTextColor = GenesisTheme.backgroundPrimaryColor,
        highlightIndicatorColor = GenesisTheme.colors.decorative.brandPrimaryDark,
    ),
    insets: LineGraphInsets = LineGraphInsets(),
    textStyle: LineGraphTextStyle = LineGraphTextStyle(
        axisLabelStyle = GenesisTheme.typography.overline.copy(color = GenesisTheme.textColor),
        tickStyle = GenesisTheme.typography.caption.copy(color = GenesisTheme.captionColor),
        highlightTextStyle = GenesisTheme.typography.overline,
    ),
    tooltipView: @Composable (LineGraphMetric) -> Unit,
) {
    // The cast throws ClassCastException when graphInfo.data is any other GraphData, so callers
    // must pass a GenesisLineGraphData.
    @Suppress("UNCHECKED_CAST")
    val data = graphInfo.data as GenesisLineGraphData
    // Points are handed to tooltipView, so they are LineGraphMetric values; a point whose value is
    // null never gets the tooltip overlay.
    val points = data.dataPoints
    val scale = graphInfo.scale
    val textMeasurer = rememberTextMeasurer()
    // x of the touch from the plot's left edge; -1 while nothing is touched (ToolTip draws nothing).
    val tooltipPosition = remember { mutableStateOf(-1f) }
    // Stays zero until onGloballyPositioned reports the canvas size; that write is read during
    // composition, so it triggers a recomposition and sectionWidth below is recomputed with the
    // real width.
    val canvasSize = remember { mutableStateOf(Size(0f, 0f)) }
    // One point per x section: points sit in the middle of their section, otherwise on its edge.
    val centered = points.size == graphInfo.xAxis.section
    val inset = insets.lineGraphInset

    val density = LocalDensity.current
    // Converted here, outside the Canvas, because composition also needs these pixel values for
    // the section width and the overlay's position.
    val left = with(density) { inset.left.toPx() }
    val top = with(density) { inset.top.toPx() }
    val right = with(density) { inset.right.toPx() }
    // One point's slot width, equal to plotSectionWidth in the Canvas once the canvas is measured:
    // a 1000 px canvas with 100 px left and 20 px right insets and 8 points gives 110 px. Before
    // layout it is zero or negative.
    val sectionWidth =
        if (points.isEmpty()) 0f else (canvasSize.value.width - left - right) / points.size

    // Merging descendants lets accessibility services read the graph as one node described by
    // graphInfo.description.
    Box(Modifier.semantics(mergeDescendants = true) { contentDescription = graphInfo.description }) {
        Canvas(
            modifier
                .pointerInput(Unit) {
                    // Keyed on Unit, both detectors start once and keep running. Tap and drag each
                    // convert the touch x to plot coordinates by subtracting the left inset.
                    // Nothing resets the value to -1, so the last touched point stays selected
                    // after the finger lifts.
                    detectTapGestures { tooltipPosition.value = it.x - inset.left.toPx() }
                }
                .pointerInput(Unit) {
                    detectHorizontalDragGestures { change, _ ->
                        tooltipPosition.value = change.position.x - inset.left.toPx()
                    }
                }
                .onGloballyPositioned {
                    canvasSize.value = Size(it.size.width.toFloat(), it.size.height.toFloat())
                }
                .setTestTagId("genesis line graph component")
        ) {
            val bottom = inset.bottom.toPx()

            // A strip as tall as the bottom inset, between the left and right insets, holds the
            // x-axis title.
            inset(left, size.height - bottom, right, 0f) {
                XAxis(graphInfo.xAxis.title, textStyle.axisLabelStyle, textMeasurer).draw(this)
            }
            // A strip as wide as the left inset, between the top and bottom insets, holds the
            // y-axis title and its tick labels.
            inset(0f, top, size.width - left, bottom) {
                YAxis(graphInfo.yAxis.title, textStyle.axisLabelStyle, textMeasurer).draw(this)
                YAxisTicks(graphInfo.yAxis.labels, textStyle.tickStyle, AXIS_LABEL_OFFSET, textMeasurer)
                    .draw(this)
            }
            // Everything below draws in the plot area, whose left edge is the origin the stored
            // touch x is measured from.
            inset(left, top, right, bottom) {
                // Vertical grid lines are dashed, 10 px on and 10 px off, and every line is 1 dp
                // wide.
                Grid(
                    gridColor = colors.gridColor,
                    horizontalSteps = graphInfo.xAxis.section,
                    verticalSteps = graphInfo.yAxis.section,
                    strokeWidth = 1.dp.toPx(),
                    verticalPathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f),
                ).draw(this)
                // Tick anchors show only when the points are centred in their sections.
                XAxisTicks(
                    ticks = graphInfo.xAxis.labels,
                    tickStyle = textStyle.tickStyle,
                    anchorColor = colors.gridColor,
                    textMeasurer = textMeasurer,
                    showAnchor = centered,
                    centered = centered,
                ).draw(this)

                // Skipping the plot when there are no points avoids dividing by points.size.
                if (points.isNotEmpty()) {
                    // Here size is the plot area, so this equals the outer sectionWidth once the
                    // canvas is measured; drawingScale then maps values to pixels, for example a
                    // 300 px tall plot with scale 0 to 150 gives 2 px per unit.
                    val plotSectionWidth = size.width / points.size
                    // Pixels per value unit: a value equal to scale.to sits on the top edge.
                    val drawingScale = size.height / (scale.to - scale.from)
                    PlotLineGraph(
                        lineGraphData = data,
                        sectionWidth = plotSectionWidth,
                        scale = scale,
                        drawingScale = drawingScale,
                        graphColors = colors,
                        textMeasurer = textMeasurer,
                        centered = centered,
                        showHighlight = true,
                        highlightTextStyle = textStyle.highlightTextStyle,
                    ).draw(this)
                    // Drawn after the line, so the tooltip pointer lies on top of it.
                    ToolTip(
                        lineGraphData = data,
                        tooltipPosition = tooltipPosition.value,
                        sectionWidth = plotSectionWidth,
                        scale = scale,
                        drawingScale = drawingScale,
                        centered = centered,
                        tooltipBorderColor = colors.tooltipBorderColor,
                        tooltipBackgroundColor = colors.tooltipBackgroundColor,
                        tooltipIndicatorColor = colors.tooltipIndicatorColor,
                        indicatorOffset = insets.tooltipIndicatorOffset,
                    ).draw(this)
                }
            }
        }

        // The tooltip content sits above the plot, over the touched point's section.
        val index = if (sectionWidth > 0f) floor(tooltipPosition.value / sectionWidth).toInt() else -1
        // With 110 px sections, a touch 340 px from the plot's left gives floor(3.09) = 3. A touch
        // left of the plot gives a negative index, a touch past the right end gives an index
        // beyond the array, and getOrNull turns both into null.
        val metric = points.getOrNull(index)
        // The overlay appears only after a touch and only for a point that has a value.
        if (tooltipPosition.value != -1f && metric?.value != null) {
            // topOffset places the layout the tooltip indicator offset above the plot's top inset,
            // in pixels, the same offset ToolTip receives for its pointer.
            GraphBarTooltipLayout(
                xStart = left,
                sectionWidth = sectionWidth,
                index = index,
                barOffset = tooltipPosition.value,
                topOffset = top - with(density) { insets.tooltipIndicatorOffset.toPx() },
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            ) {
                tooltipView(metric)
            }
        }
    }
}

/** Raw pixels between the y-axis tick labels and the plot. */
private const val AXIS_LABEL_OFFSET = 25f
