/*
 * Draws a line graph onto a Compose DrawScope. For each data point it draws a segment to the next
 * point that has a value, then a two-layer dot and an optional text highlight inside that point's
 * horizontal section. Points with a null value get no dot, and the segment from the previous
 * valued point bridges over them. X comes from the section index times sectionWidth; Y is the
 * value minus scale.from, times drawingScale, measured up from the bottom of the canvas.
 */
package life.league.genesis.commons.compose.component.graph.linegraph.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.graph.GraphScale
import life.league.genesis.commons.compose.component.graph.common.components.drawHighlight
import life.league.genesis.commons.compose.component.graph.common.model.GraphHighlight
import life.league.genesis.commons.compose.component.graph.linegraph.LineGraphColors
import life.league.genesis.commons.compose.component.graph.linegraph.model.GenesisLineGraphData

/**
 * pointHighlightRadius defaults to 2 dp more than pointRadius, so the highlight-colored circle
 * drawn first shows as a ring around the point's dot.
 */
internal data class PlotLineGraph(
    val lineGraphData: GenesisLineGraphData,
    val sectionWidth: Float,
    val scale: GraphScale,
    val drawingScale: Float,
    val graphColors: LineGraphColors,
    val textMeasurer: TextMeasurer,
    val centered: Boolean,
    val showHighlight: Boolean,
    val highlightTextStyle: TextStyle,
    val lineWidth: Dp = 2.dp,
    val pointRadius: Dp = 4.dp,
    val pointHighlightRadius: Dp = pointRadius + 2.dp,
    val draw: DrawScope.() -> Unit = {
        // draw lines
        var index = 0
        do {
            val indexDataPointLast = lineGraphData.dataPoints.size
            val dataPointStart = lineGraphData.dataPoints.getOrNull(index)
            var dataPointEndIndex = index + 1
            // Left edge of the current section; with sectionWidth 100 and index 2 it is 200.
            val sectionCenter = index * sectionWidth
            // Counts the sections to the right of the current one, used as the right inset below.
            // With 5 points on a 500-wide canvas, index 2 gives a right inset of 200, leaving the
            // strip from 200 to 300.
            val sectionWidths = indexDataPointLast - dataPointEndIndex
            val dataPointBreakdownWidth = sectionWidths * sectionWidth
            // shift automatically to the closest available data point
            while (true) {
                val dataPointEnd = lineGraphData.dataPoints.getOrNull(dataPointEndIndex)
                if (dataPointEnd?.value != null && dataPointStart?.value != null) {
                    // With height 300, scale.from 0, drawingScale 2 and value 50, the y is 300 -
                    // 100 = 200.
                    val dataPointStartY =
                        size.height - (dataPointStart.value!! - scale.from) * drawingScale
                    val dataPointEndY = size.height - (dataPointEnd.value!! - scale.from) * drawingScale

                    val startX: Float
                    val endX: Float
                    // Centered puts each point mid-section, otherwise at the section's right edge.
                    // With sectionWidth 100 and index 2 this gives 250 or 300, matching pointX
                    // inside the inset below.
                    if (centered) {
                        startX = index * sectionWidth + sectionWidth / 2
                        endX = dataPointEndIndex * sectionWidth + sectionWidth / 2
                    } else {
                        startX = index * sectionWidth + sectionWidth
                        endX = dataPointEndIndex * sectionWidth + sectionWidth
                    }

                    drawLine(
                        color = graphColors.lineColor,
                        start = Offset(startX, dataPointStartY),
                        end = Offset(endX, dataPointEndY),
                        strokeWidth = lineWidth.toPx()
                    )
                    // Set to one before the end point so that index++ at the bottom of the loop
                    // lands on it, skipping the null points in between. The dot below still uses
                    // dataPointStart and sectionCenter from before this jump.
                    index = dataPointEndIndex - 1
                    break
                }
                dataPointEndIndex++
                // end of list
                if (dataPointEndIndex >= lineGraphData.dataPoints.size) {
                    break
                }
            }

            // Add the points
            inset(
                left = sectionCenter,
                top = 0f,
                right = dataPointBreakdownWidth,
                bottom = 0f
            ) {
                // The inset scope is one section wide, so its half width or full width is the same
                // x used for the line ends.
                val pointX = if (centered) size.width / 2 else size.width
                if (dataPointStart?.value != null) {
                    val pointY = size.height - (dataPointStart.value!! - scale.from) * drawingScale
                    val pointOffset = Offset(pointX, pointY)
                    // draw center point
                    drawCircle(
                        color = graphColors.pointHighlightColor,
                        radius = pointHighlightRadius.toPx(),
                        center = pointOffset
                    )
                    drawCircle(
                        color = graphColors.pointColor,
                        radius = pointRadius.toPx(),
                        center = pointOffset
                    )
                }

                // draw highlights
                if (showHighlight) {
                    // The highlight needs only highlightText, not a value, so a null-valued point
                    // can still show one; drawHighlight runs inside the section's inset scope.
                    dataPointStart?.highlightText?.let { highlightText ->
                        drawHighlight(
                            textMeasurer = textMeasurer,
                            centered = centered,
                            highlight = GraphHighlight(
                                title = highlightText,
                                textStyle = highlightTextStyle,
                                textColor = graphColors.highlightTextColor,
                                backgroundColor = graphColors.highlightBackgroundColor,
                                lineColor = graphColors.highlightIndicatorColor,
                            )
                        )
                    }
                }
            }
            index++
        } while (index < lineGraphData.dataPoints.size)
    },
)
