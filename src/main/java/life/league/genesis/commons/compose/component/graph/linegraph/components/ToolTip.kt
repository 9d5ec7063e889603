package life.league.genesis.commons.compose.component.graph.linegraph.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.graph.GraphScale
import life.league.genesis.commons.compose.component.graph.linegraph.model.GenesisLineGraphData
import kotlin.math.floor

/**
 * Encapsulates a tooltip that points from the graph values to a descriptor.
 */
internal data class ToolTip(
    /**
     * Entire line graph data set.
     */
    val lineGraphData: GenesisLineGraphData,
    /**
     * X position tooltip should be drawn at relative to the graph.
     */
    val tooltipPosition: Float,
    /**
     * Size of the section in between two data points
     */
    val sectionWidth: Float,
    /**
     * Scale information of the graph.
     */
    val scale: GraphScale,
    /**
     * Multiplier used to map the value's height inside the data set graph
     * into the vertical height to draw pixel field of the canvas.
     */
    val drawingScale: Float,
    /**
     * If the tooltip should be centered for the data point or left aligned.
     */
    val centered: Boolean,
    /**
     * Color of the border around the tooltip pointer.
     */
    val tooltipBorderColor: Color,
    /**
     * Color of the area inside of the tooltip pointer.
     */
    val tooltipBackgroundColor: Color,
    /**
     * Color of the line pointing from graph values to the tooltip's box.
     */
    val tooltipIndicatorColor: Color,
    /**
     * How much the box of the tooltip should be spaced above data point.
     */
    val indicatorOffset: Dp,
    /**
     * Border width of the tooltip.
     */
    val borderWidth: Dp = 1.dp,
    /**
     * Side padding for the label text.
     */
    val labelPadding: Dp = 20.dp,

    /**
     * DrawScope fn that handles drawing the tooltip pointer.
     */
    val draw: DrawScope.() -> Unit = {
        drawToolTip(
            tooltipPosition = tooltipPosition,
            sectionWidth = sectionWidth,
            lineGraphData = lineGraphData,
            scale = scale,
            borderWidth = borderWidth,
            centered = centered,
            drawingScale = drawingScale,
            indicatorOffset = indicatorOffset,
            backgroundColor = tooltipBackgroundColor,
            borderColor = tooltipBorderColor,
            indicatorColor = tooltipIndicatorColor,
            scope = this
        )
    }
)

private fun drawToolTip(
    tooltipPosition: Float,
    sectionWidth: Float,
    lineGraphData: GenesisLineGraphData,
    scale: GraphScale,
    borderWidth: Dp,
    centered: Boolean,
    drawingScale: Float,
    indicatorOffset: Dp,
    backgroundColor: Color,
    borderColor: Color,
    indicatorColor: Color,
    scope: DrawScope
) {
    // A tooltipPosition of -1 means no tooltip is shown, so nothing is drawn.
    if (tooltipPosition != -1f) {
        // Picks the section under the touch, e.g. position 130 with sectionWidth 50 gives index 2.
        val dataPointIndex = floor(tooltipPosition / sectionWidth).toInt()

        // Insets narrow drawing to that one section: with 5 points and index 2, left inset is 100
        // and right inset is 50 * (5 - 3) = 100.
        val xOffset = sectionWidth * dataPointIndex
        val xShrink = sectionWidth * (lineGraphData.dataPoints.size - (dataPointIndex + 1))
        // A negative top inset moves the top edge up by the border width.
        val yShrink = -scope.run { borderWidth.toPx() }

        scope.inset(xOffset, yShrink, xShrink, 0f) {
            // Inside the inset, scope.size is the section, so this is its middle when centered and
            // its right edge otherwise.
            val halfCanvasWidth = (if (centered) scope.size.width / 2 else scope.size.width)
            // getOrNull skips drawing when the index falls outside the data, e.g. a position past
            // the last section.
            val dataPoint = lineGraphData.dataPoints.getOrNull(dataPointIndex)

            if (dataPoint?.value != null) {
                // Canvas y grows downward and, as for the plotted points, a value equal to
                // scale.from sits on the bottom edge, e.g. height 200, from 0, value 10 and
                // drawingScale 5 give y 150.
                val yValue = scope.size.height - ((dataPoint.value - scale.from) * drawingScale)

                val backgroundHalfSize = scope.run { 6.dp.toPx() }
                // Negative so the pointer sits indicatorOffset above the section's top edge.
                val dy = -scope.run { indicatorOffset.toPx() }

                val triangle = Path().apply {
                    reset()

                    // Top Right
                    moveTo(halfCanvasWidth + backgroundHalfSize, dy)
                    // Bottom Center
                    lineTo(halfCanvasWidth, backgroundHalfSize + dy)
                    // Top Left
                    lineTo(halfCanvasWidth - backgroundHalfSize, dy)
                }

                // The fill goes first so the stroke drawn next stays visible on top.
                drawPath(
                    triangle,
                    backgroundColor,
                )

                drawPath(
                    triangle,
                    borderColor,
                    style = Stroke(
                        width = scope.run { borderWidth.toPx() }
                    ),
                )

                // Runs from the data point up to the pointer's bottom tip.
                drawLine(
                    indicatorColor,
                    Offset(halfCanvasWidth, yValue),
                    Offset(halfCanvasWidth, backgroundHalfSize + dy),
                    strokeWidth = scope.run { borderWidth.toPx() }
                )
            }
        }
    }
}
