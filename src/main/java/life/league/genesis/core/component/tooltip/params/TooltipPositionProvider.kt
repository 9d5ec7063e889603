/*
 * Places a tooltip popup next to its anchor and reports which arrow position the chosen placement
 * implies. calculatePosition builds horizontal candidates, tries them in an order set by the
 * preferred arrow position and keeps the first whose span lies inside the window width. It then
 * tries vertical candidates below the anchor, above it, centered on its top edge and against the
 * window bottom, keeping the first whose bottom edge stays within the window height. The chosen
 * arrow, or Hidden when Hidden was preferred, goes to onArrowPositionCalculated before the offset
 * is returned.
 */
package life.league.genesis.core.component.tooltip.params

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * contentOffset is a per-axis pixel shift applied to each anchor-relative candidate, and density
 * converts it. onArrowPositionCalculated runs once per calculatePosition call, so it always sees
 * the arrow for the latest layout.
 */
@Immutable
data class TooltipPositionProvider(
    val contentOffset: DpOffset,
    val density: Density,
    val preferredArrowPosition: GenesisArrowPosition = GenesisArrowPosition.BottomLeft,
    val onArrowPositionCalculated: (GenesisArrowPosition) -> Unit
) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // roundToPx turns the Dp values into whole pixels, so all candidate arithmetic is integer
        // window pixels.
        val contentOffsetX = with(density) { contentOffset.x.roundToPx() }
        val contentOffsetY = with(density) { contentOffset.y.roundToPx() }
        val popupContentWidth = popupContentSize.width
        val popupContentHeight = popupContentSize.height
        val windowWidth = windowSize.width
        val windowHeight = windowSize.height

        // Start X
        val leftAlignedX = HorizontalOffset(
            offset = anchorBounds.left + contentOffsetX,
            horizontalPosition = HorizontalPosition.Left
        )
        // End X
        val rightAlignedX = HorizontalOffset(
            offset = anchorBounds.right - contentOffsetX - popupContentWidth,
            horizontalPosition = HorizontalPosition.Right
        )
        // Middle X
        val middleAlignedX = HorizontalOffset(
            offset = anchorBounds.width / 2 + anchorBounds.left + contentOffsetX - popupContentWidth / 2,
            horizontalPosition = HorizontalPosition.Center
        )
        // The two window-edge candidates pin the popup flush to the right or left edge of the
        // window and carry the Hidden horizontal position.
        val rightEdgeX = HorizontalOffset(
            offset = windowWidth - popupContentWidth,
            horizontalPosition = HorizontalPosition.Hidden
        )
        val leftEdgeX = HorizontalOffset(
            offset = 0,
            horizontalPosition = HorizontalPosition.Hidden
        )

        val preferredHorizontalPosition = preferredArrowPosition.toHorizontalPosition()
        // Only one edge candidate joins each list: the right edge when the anchor's left side is
        // on screen, the left edge when the anchor starts left of the window.
        val terminalHorizontalOffset =
            if (anchorBounds.left >= 0) rightEdgeX else leftEdgeX
        // Each order starts with the preferred alignment, and Hidden reuses the Left order.
        // Example: window 400, popup 200, anchor spanning 300 to 350, zero offset, preferring
        // Left. Left-aligned 300 ends at 500 and is rejected, while right-aligned 350 - 200 = 150
        // fits, so Right is used. If nothing fits, as when the popup is wider than the window,
        // rightEdgeX is used.
        val horizontalCandidates : Sequence<HorizontalOffset> = when(preferredHorizontalPosition) {
            HorizontalPosition.Left -> sequenceOf(
                leftAlignedX,
                rightAlignedX,
                middleAlignedX,
                terminalHorizontalOffset
            )
            HorizontalPosition.Center -> sequenceOf(
                middleAlignedX,
                leftAlignedX,
                rightAlignedX,
                terminalHorizontalOffset
            )
            HorizontalPosition.Right -> sequenceOf(
                rightAlignedX,
                leftAlignedX,
                middleAlignedX,
                terminalHorizontalOffset
            )
            HorizontalPosition.Hidden -> sequenceOf(
                leftAlignedX,
                rightAlignedX,
                middleAlignedX,
                terminalHorizontalOffset
            )
        }
        // First candidate that fits horizontally inside the window
        val horizontalOffset = horizontalCandidates.firstOrNull { candidate ->
            !(candidate.offset < 0 || candidate.offset + popupContentWidth > windowWidth)
        } ?: rightEdgeX
        val topAlignedOffset = OffsetWithArrow(
            offset = anchorBounds.bottom + contentOffsetY,
            arrowPosition = horizontalOffset.horizontalPosition.top(),
        )

        // Example: anchor top 40, offset 8, popup height 60 gives 40 - 8 - 60 = -28, so the
        // sentinel is used. Int.MAX_VALUE / 2 leaves room to add the popup height without
        // overflowing.
        val bottomAlignedOffset = OffsetWithArrow(
            offset = if (anchorBounds.top - contentOffsetY - popupContentHeight < 0) {
                // No room above the anchor: push the candidate out of range so the fit check rejects it
                Int.MAX_VALUE / 2
            } else {
                anchorBounds.top - contentOffsetY - popupContentHeight
            },
            arrowPosition = horizontalOffset.horizontalPosition.bottom()
        )

        // Puts the popup's vertical middle on the anchor's top edge, with no arrow.
        val centerAlignedOffset = OffsetWithArrow(
            offset = anchorBounds.top - popupContentHeight / 2,
            arrowPosition = GenesisArrowPosition.Hidden,
        )

        // Its bottom edge equals the window height, so it always passes the fit check and each
        // sequence below always yields a candidate.
        val topWindowEdgeOffset = OffsetWithArrow(
            offset = windowHeight - popupContentHeight,
            arrowPosition = GenesisArrowPosition.Hidden,
        )

        var arrowOffset = centerAlignedOffset

        // Top arrow preferences try the position below the anchor first, and all others try above
        // first. The fit test only checks the bottom edge.
        when (preferredArrowPosition) {
            GenesisArrowPosition.TopLeft,
            GenesisArrowPosition.TopCenter,
            GenesisArrowPosition.TopRight ->
                sequenceOf(
                    topAlignedOffset,
                    bottomAlignedOffset,
                    centerAlignedOffset,
                    topWindowEdgeOffset
                )
                    .firstOrNull { candidate ->
                        if (candidate.offset + popupContentHeight > windowHeight) {
                            false
                        } else {
                            true
                        }
                    }
                    ?.also {
                        arrowOffset = it
                    }

            GenesisArrowPosition.BottomLeft,
            GenesisArrowPosition.BottomCenter,
            GenesisArrowPosition.BottomRight,
            GenesisArrowPosition.Hidden ->
                sequenceOf(
                    bottomAlignedOffset,
                    topAlignedOffset,
                    centerAlignedOffset,
                    topWindowEdgeOffset
                )
                    .firstOrNull { candidate ->
                        if (candidate.offset + popupContentHeight > windowHeight) {
                            false
                        } else {
                            true
                        }
                    }
                    ?.also {
                        arrowOffset = it
                    }
        }
        // A Hidden preference reports Hidden even when an arrowed candidate was placed.
        if(preferredArrowPosition == GenesisArrowPosition.Hidden) {
            onArrowPositionCalculated(GenesisArrowPosition.Hidden)
        } else {
            onArrowPositionCalculated(arrowOffset.arrowPosition)
        }

        return IntOffset(
            x = horizontalOffset.offset,
            y = arrowOffset.offset
        )
    }
}
