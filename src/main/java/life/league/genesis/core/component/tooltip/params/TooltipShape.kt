/*
 * Builds a Compose Shape for tooltip backgrounds: a rounded rectangle with an optional triangular
 * arrow. createOutline traces one closed path clockwise: the top edge, the top-right arc, the
 * right edge, the bottom-right arc, the bottom edge, the bottom-left arc, the left edge and the
 * top-left arc. A top or bottom arrow takes arrowHeight out of the body's height on that side, and
 * each when over arrowPosition picks the coordinates for that side. All constructor values go
 * straight into path coordinates, in the same units as size.
 */
package life.league.genesis.core.component.tooltip.params

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Rounded tooltip outline with a triangular arrow on the edge and at the position
 * given by [arrowPosition]; [GenesisArrowPosition.Hidden] draws no arrow.
 */
class TooltipShape(
    private val cornerRadius: Float,
    private val arrowWidth: Float,
    private val arrowHeight: Float,
    private val arrowPadding: Float,
    private val arrowPosition: GenesisArrowPosition,
) : Shape {

    /**
     * density and layoutDirection are not read, so Left and Right positions stay on the same
     * physical side in right-to-left layouts.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val width = size.width
        val height = size.height
        val path = Path()
        path.reset()
        // For Top positions the body starts at y = arrowHeight and the arrow tip touches y = 0.
        // For example, TopCenter with width 200, arrowWidth 20 and arrowHeight 10 puts the base
        // points at x 90 and 110 on y 10 and the tip at (100, 0).
        when (arrowPosition) {
            GenesisArrowPosition.TopLeft -> {
                path.moveTo(cornerRadius, arrowHeight)
                path.lineTo(arrowPadding, arrowHeight)
                path.lineTo(arrowPadding + arrowWidth / 2, 0.0f)
                path.lineTo(arrowPadding + arrowWidth, arrowHeight)
                path.lineTo(width - cornerRadius, arrowHeight)
            }
            GenesisArrowPosition.TopCenter -> {
                path.moveTo(cornerRadius, arrowHeight)
                path.lineTo(width / 2 - arrowWidth / 2, arrowHeight)
                path.lineTo(width / 2, 0.0f)
                path.lineTo(width / 2 + arrowWidth / 2, arrowHeight)
                path.lineTo(width - cornerRadius, arrowHeight)
            }
            // The arrow base ends at width - arrowPadding. With width 200, arrowPadding 16 and
            // arrowWidth 20 it spans x 164 to 184, with the tip at 174.
            GenesisArrowPosition.TopRight -> {
                path.moveTo(cornerRadius, arrowHeight)
                path.lineTo(width - arrowPadding - arrowWidth, arrowHeight)
                path.lineTo(width - arrowPadding - arrowWidth + arrowWidth / 2, 0.0f)
                path.lineTo(width - arrowPadding - arrowWidth + arrowWidth, arrowHeight)
                path.lineTo(width - cornerRadius, arrowHeight)
            }
            GenesisArrowPosition.BottomLeft,
            GenesisArrowPosition.BottomCenter,
            GenesisArrowPosition.BottomRight,
            GenesisArrowPosition.Hidden,
            -> {
                path.moveTo(cornerRadius, 0.0f)
                path.lineTo(width - cornerRadius, 0.0f)
            }
        }

        // Top of the rectangular body, used by both the top-right and top-left arcs.
        val arrowY = when (arrowPosition) {
            GenesisArrowPosition.TopLeft,
            GenesisArrowPosition.TopCenter,
            GenesisArrowPosition.TopRight,
            -> arrowHeight
            GenesisArrowPosition.BottomLeft,
            GenesisArrowPosition.BottomCenter,
            GenesisArrowPosition.BottomRight,
            GenesisArrowPosition.Hidden,
            -> 0f
        }
        // The arc's bounding box is cornerRadius on a side, and the arc starts at the box's top
        // point. With forceMoveTo false, arcTo first draws a straight line from the current point
        // to that start.
        path.arcTo(Rect(Offset(width - cornerRadius, arrowY), Size(cornerRadius, cornerRadius)), -90.0f, 90.0f, false)

        when (arrowPosition) {
            GenesisArrowPosition.TopLeft,
            GenesisArrowPosition.TopCenter,
            GenesisArrowPosition.TopRight,
            GenesisArrowPosition.Hidden,
            -> path.lineTo(width, height - cornerRadius)
            GenesisArrowPosition.BottomLeft,
            GenesisArrowPosition.BottomCenter,
            GenesisArrowPosition.BottomRight,
            -> path.lineTo(width, height - arrowHeight - cornerRadius)
        }
        // Bottom of the body. Bottom arrows leave arrowHeight below it for the tip, which sits at
        // y = height.
        val arrowYY = when (arrowPosition) {
            GenesisArrowPosition.TopLeft,
            GenesisArrowPosition.TopCenter,
            GenesisArrowPosition.TopRight,
            GenesisArrowPosition.Hidden,
            -> height
            GenesisArrowPosition.BottomLeft,
            GenesisArrowPosition.BottomCenter,
            GenesisArrowPosition.BottomRight,
            -> height - arrowHeight
        }
        path.arcTo(Rect(Offset(width - cornerRadius, arrowYY - cornerRadius), Size(cornerRadius, cornerRadius)), 0.0f, 90.0f, false)

        // The bottom edge runs right to left, so arrow points go from the right base to the tip to
        // the left base. BottomLeft with arrowPadding 16 and arrowWidth 20 visits x 36, 26, then
        // 16.
        when (arrowPosition) {
            GenesisArrowPosition.TopLeft,
            GenesisArrowPosition.TopCenter,
            GenesisArrowPosition.TopRight,
            GenesisArrowPosition.Hidden -> path.lineTo(cornerRadius, height)
            GenesisArrowPosition.BottomLeft -> {
                path.lineTo(arrowPadding + arrowWidth, height - arrowHeight)
                path.lineTo(arrowPadding + arrowWidth - arrowWidth / 2, height)
                path.lineTo(arrowPadding, height - arrowHeight)
                path.lineTo(cornerRadius, height - arrowHeight)
            }
            GenesisArrowPosition.BottomCenter -> {
                path.lineTo(width / 2 + arrowWidth / 2, height - arrowHeight)
                path.lineTo(width / 2, height)
                path.lineTo(width / 2 - arrowWidth / 2, height - arrowHeight)
                path.lineTo(cornerRadius, height - arrowHeight)
            }
            GenesisArrowPosition.BottomRight -> {
                path.lineTo(width - arrowPadding, height - arrowHeight)
                path.lineTo(width - arrowPadding - arrowWidth / 2, height)
                path.lineTo(width - arrowPadding - arrowWidth, height - arrowHeight)
                path.lineTo(cornerRadius, height - arrowHeight)
            }

        }
        path.arcTo(Rect(Offset(0.0f, arrowYY - cornerRadius), Size(cornerRadius, cornerRadius)), 90.0f, 90.0f, false)

        // The left edge climbs back to the top of the body before the last arc.
        when (arrowPosition) {
            GenesisArrowPosition.TopLeft,
            GenesisArrowPosition.TopCenter,
            GenesisArrowPosition.TopRight,
            -> path.lineTo(0f, arrowHeight)
            GenesisArrowPosition.BottomLeft,
            GenesisArrowPosition.BottomCenter,
            GenesisArrowPosition.BottomRight,
            GenesisArrowPosition.Hidden,
            -> path.lineTo(0f, 0f)
        }

        path.arcTo(Rect(Offset(0.0f, arrowY), Size(cornerRadius, cornerRadius)), 180.0f, 90.0f, false)
        // close joins the end of the top-left arc back to the first point, at (cornerRadius, top
        // of body).
        path.close()
        return Outline.Generic(path)
    }
}
