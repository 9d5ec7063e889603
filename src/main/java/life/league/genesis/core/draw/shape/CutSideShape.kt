/*
 * Builds the rounded-rect path that both cut-side shapes use as their outline. On the cut side the
 * corners get zero radius, and on the other side they get cornerRadius. The height argument sets
 * the horizontal bounds and the width argument sets the vertical ones, so callers pass their size
 * swapped.
 */
package life.league.genesis.core.draw.shape

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path

internal fun createCutSidePath(
    cutSize: Float,
    isCutStart: Boolean,
    cornerRadius: Float,
    width: Float,
    height: Float
): Path {
    val path = Path()
    val rightRoundRect = RoundRect(
        left = if (isCutStart) height else 0f,
        top = 0f,
        right = if (isCutStart) cutSize else height - cutSize,
        bottom = width,
        topLeftCornerRadius = cut(cornerRadius, isCutStart),
        topRightCornerRadius = cut(cornerRadius, !isCutStart),
        bottomLeftCornerRadius = cut(cornerRadius, isCutStart),
        bottomRightCornerRadius = cut(cornerRadius, !isCutStart)
    )

    path.addRoundRect(rightRoundRect)
    path.close()
    return path
}

// No rounding on the cut side, the given radius otherwise.
private fun cut(radius: Float, isCutRightSided:Boolean): CornerRadius =
    if (isCutRightSided) {
        CornerRadius.Zero
    } else {
        CornerRadius(radius)
    }
