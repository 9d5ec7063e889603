/*
 * A Compose Shape whose outline has square left corners and rounded right corners of cornerRadius.
 * The shape calls createCutSidePath with isCutStart true and passes size.height and size.width
 * swapped, to match how that function uses them.
 */
package life.league.genesis.core.draw.shape

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class CutStartSideRectShape(
    private val cutSize: Float,
    private val cornerRadius: Float
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ) = Outline.Generic(
        path = createCutSidePath(
            cutSize = cutSize,
            isCutStart = true,
            cornerRadius = cornerRadius,
            width = size.height,
            height = size.width
        )
    )
}
