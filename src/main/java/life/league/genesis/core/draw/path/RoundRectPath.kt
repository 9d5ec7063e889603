/*
 * Gives callers a path for an outline drawn around a width by height area, with one corner radius
 * per side.
 */
package life.league.genesis.core.draw.path

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path

// Builds a new path holding a round rect grown by the border width and padding, centered on the origin offset.
internal fun addRoundRectPath(
    width: Float,
    height: Float,
    borderWidth: Float,
    padding: Float,
    smallRadius: Float,
    largeRadius: Float,
    leftLarge: Boolean = false,
    rightLarge: Boolean = false
): Path {
    // Half the added size goes on each side. Example: borderWidth 2 and padding 4 give an inset of
    // -(2 + 8) / 2 = -5 and a size of width + 10, so the rect spans -5 to width + 5.
    val borderInset = -(borderWidth + padding * 2f) / 2f
    val path = Path()

    path.addRoundRect(
        RoundRect(
            rect = Rect(Offset(borderInset, borderInset), Size(width + borderWidth + padding * 2f, height + borderWidth + padding * 2f)),
            topLeft = if (leftLarge) CornerRadius(largeRadius) else CornerRadius(smallRadius),
            topRight = if (rightLarge) CornerRadius(largeRadius) else CornerRadius(smallRadius),
            bottomRight = if (rightLarge) CornerRadius(largeRadius) else CornerRadius(smallRadius),
            bottomLeft = if (leftLarge) CornerRadius(largeRadius) else CornerRadius(smallRadius),
        )
    )
    return path
}
