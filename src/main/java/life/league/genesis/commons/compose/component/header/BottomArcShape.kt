package life.league.genesis.commons.compose.component.header

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Clips content to a rectangle whose bottom edge bows downward; arcDepth is in pixels, like size.
 */
class BottomArcShape(
    private val arcDepth: Float
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val rectWidth = size.width
        val rectHeight = size.height

        // Both control points lie on the bottom edge, so the curve's midpoint sits arcDepth/4
        // above it: height 200 and arcDepth 40 put the ends at 160 and the centre at 190.
        val path = Path().apply {
            // Start on the left edge, arcDepth above the bottom
            moveTo(FLOAT_ZERO, rectHeight - arcDepth)
            // Draw bottom arc using cubic Bezier curve
            cubicTo(
                rectWidth / WIDTH_DIVISOR,
                rectHeight,
                rectWidth * WIDTH_MULTIPLIER / WIDTH_DIVISOR,
                rectHeight,
                rectWidth,
                rectHeight - arcDepth
            )
            // Line up to top-right
            lineTo(rectWidth, FLOAT_ZERO)
            // Line across to top-left
            lineTo(FLOAT_ZERO, FLOAT_ZERO)
            // Close path back down the left edge
            close()
        }
        return Outline.Generic(path)
    }

    private companion object {
        const val WIDTH_DIVISOR = 4
        const val WIDTH_MULTIPLIER = 3
        const val FLOAT_ZERO = 0f
    }
}
