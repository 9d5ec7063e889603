package life.league.genesis.commons.compose.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun addRoundRectPath(
    width: Float,
    height: Float,
    borderWidth: Float,
    inset: Float,
    smallRadius: Float,
    largeRadius: Float,
    useLargeLeft: Boolean = false,
    useLargeRight: Boolean = false
): Path {
    val path = Path()

    // A stroke is centred on its path, so the path sits borderWidth/2 + inset outside the content.
    // Then the stroke's inner edge lies inset px outside the bounds. For example, borderWidth 2
    // and inset 4 give an offset of 5; on a 100 px width the rect spans -5..105.
    val insetOffset = (borderWidth + inset * 2) / 2

    val rect = Rect(
        Offset(-insetOffset, -insetOffset),
        Size(width + borderWidth + inset * 2, height + borderWidth + inset * 2)
    )

    // With the default largeRadius of 0, a "large" side gets square corners.
    val leftRadius = if (useLargeLeft) largeRadius else smallRadius
    val rightRadius = if (useLargeRight) largeRadius else smallRadius

    // RoundRect takes topLeft, topRight, bottomRight, bottomLeft, so each side's radius fills both
    // of its corners.
    path.addRoundRect(
        RoundRect(
            rect,
            CornerRadius(leftRadius),
            CornerRadius(rightRadius),
            CornerRadius(rightRadius),
            CornerRadius(leftRadius)
        )
    )

    return path
}

/**
 * Draws an outer border around the content.
 *
 * @param condition Determines if the border should be drawn.
 * @param color The color of the border.
 * @param borderWidth The width of the border.
 * @param smallRadius The corner radius for small corners.
 * @param inset Defines how much the border expands outward.
 * @param largeRadius The corner radius for large corners.
 * @param useLargeLeft Use large radius on the left corners.
 * @param useLargeRight Use large radius on the right corners.
 */
fun Modifier.drawOuterBorder(
    condition: Boolean,
    color: Color,
    borderWidth: Dp,
    smallRadius: Dp,
    inset: Dp = 0.dp,
    largeRadius: Dp = 0.dp,
    useLargeLeft: Boolean = false,
    useLargeRight: Boolean = false
): Modifier {
    return if (condition) {
        this.drawBehind {
            // The stroke width must equal the borderWidth passed above, or the inner edge won't
            // land on the intended inset.
            drawPath(
                addRoundRectPath(
                    this.size.width,
                    this.size.height,
                    borderWidth.toPx(),
                    inset.toPx(),
                    smallRadius.toPx(),
                    largeRadius.toPx(),
                    useLargeLeft,
                    useLargeRight
                ),
                color = color,
                style = Stroke(borderWidth.toPx())
            )
        }
    } else {
        this
    }
}
