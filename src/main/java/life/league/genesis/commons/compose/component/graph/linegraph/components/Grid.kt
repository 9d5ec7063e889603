/*
 * Holds grid styling plus a draw lambda that, by default, rules evenly spaced lines across the
 * whole DrawScope. The default lambda reads the constructor values it was created with, so copy()
 * keeps that lambda and its old values unless draw is passed too.
 */
package life.league.genesis.commons.compose.component.graph.linegraph.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope

data class Grid(
    val gridColor: Color,
    val horizontalSteps: Int,
    val verticalSteps: Int,
    val strokeWidth: Float,
    val horizontalPathEffect: PathEffect? = null,
    val verticalPathEffect: PathEffect? = null,
    val draw: DrawScope.() -> Unit = {
        if (verticalSteps > 0) {
            (0..verticalSteps).forEach {
                // verticalSteps n gives n + 1 horizontal lines, including both edges. For example,
                // height 300 with 3 steps draws lines at 0, 100, 200 and 300.
                val y = size.height / verticalSteps * it
                drawLine(
                    color = gridColor,
                    start = Offset(0f, y),
                    end = Offset(size.width, y),
                    strokeWidth = strokeWidth,
                    pathEffect = horizontalPathEffect
                )
            }
        }
        if (horizontalSteps > 0) {
            (0..horizontalSteps).forEach {
                // horizontalSteps sets the vertical lines the same way, using verticalPathEffect.
                val x = size.width / horizontalSteps * it
                drawLine(
                    color = gridColor,
                    start = Offset(x, 0f),
                    end = Offset(x, size.height),
                    strokeWidth = strokeWidth,
                    pathEffect = verticalPathEffect
                )
            }
        }
    }
)
