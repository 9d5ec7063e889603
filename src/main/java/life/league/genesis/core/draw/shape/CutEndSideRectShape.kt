/*
 * A Compose Shape whose outline has rounded left corners and square right corners. Its right edge
 * sits cutSize in from the right side. The shape builds its outline with createCutSidePath, using
 * isCutStart false.
 */
package life.league.genesis.core.draw.shape

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class CutEndSideRectShape(
    private val cutSize: Float,
    private val cornerRadius: Float
) : Shape {
    /**
     * Size is passed swapped, because createCutSidePath uses height as the horizontal extent and
     * width as the vertical one. Example: a 100 by 40 size with cutSize 10 spans x 0 to 90 and y 0
     * to 40.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ) = Outline.Generic(
        path = createCutSidePath(
            cutSize = cutSize,
            isCutStart = false,
            cornerRadius = cornerRadius,
            width = size.height,
            height = size.width
        )
    )
}
