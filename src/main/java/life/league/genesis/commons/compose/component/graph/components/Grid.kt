/*
 * Holds the styling for a chart's background grid, plus a default drawing lambda that takes the
 * chart viewport rectangle and paints evenly spaced solid horizontal lines and dashed vertical
 * lines inside it. The default lambda uses the constructor's colors, step counts and dash sizes,
 * with the first line in each direction drawn as an axis.
 */
package life.league.genesis.commons.compose.component.graph.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Grid(
    val color: Color,
    val axisColor: Color,
    val xSteps: Int = 8,
    val ySteps: Int = 3,
    val lineWidth: Dp = 1.dp,
    val dashedLineLength: Dp = 2.dp,
    val dashedLineInterval: Dp = 2.dp,
    val drawGridLines: DrawScope.(Rect) -> Unit =  { chartViewport ->

        // Horizontal solid lines, from the bottom up; the first one is the axis
        val yStepDistance = (chartViewport.bottom - chartViewport.top) / (if (ySteps > 1) ySteps - 1 else 1)
        repeat(ySteps) {
            // Steps split the height into ySteps-1 gaps, so the last line lands on the top edge.
            // For example, a height of 90 with 3 steps gives 45, placing lines at bottom,
            // bottom-45 and top. A single step divides by 1 to avoid dividing by zero, which
            // leaves only the axis line.
            val lineYPosition = chartViewport.bottom - (it * yStepDistance)
            // Index 0 is the bottom edge, so it takes axisColor.
            val color = if (it == 0) axisColor else color
            drawLine(
                color = color,
                start = Offset(chartViewport.left, lineYPosition),
                end = Offset(chartViewport.right, lineYPosition),
                strokeWidth = lineWidth.toPx()
            )
        }
        // Vertical dashed lines, from the left; the first one is the axis
        val xStepDistance = (chartViewport.right - chartViewport.left).toFloat() / (if (xSteps > 1) xSteps - 1 else 1)
        repeat(xSteps) {
            // The same spacing applies across the width. For example, a width of 70 with 8 steps
            // gives 10 per gap, with the last line on the right edge.
            val lineXPosition = it * xStepDistance + chartViewport.left
            val color = if (it == 0) axisColor else color
            // Dashes alternate dashedLineLength drawn and dashedLineInterval blank, both converted
            // to pixels for the current density.
            drawLine(
                color = color,
                start = Offset(lineXPosition, chartViewport.top),
                end = Offset(lineXPosition, chartViewport.bottom),
                strokeWidth = lineWidth.toPx(),
                pathEffect = PathEffect.dashPathEffect(
                    intervals = listOf(dashedLineLength.toPx(), dashedLineInterval.toPx()).toFloatArray()
                )
            )
        }
    }
)
