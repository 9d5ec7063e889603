package life.league.genesis.core.component.tooltip.params

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test

class TooltipPositionProviderTest {

    private fun place(anchor: IntRect, preferred: GenesisArrowPosition, shift: DpOffset = DpOffset(0.dp, 0.dp)): Pair<IntOffset, GenesisArrowPosition?> {
        var arrow: GenesisArrowPosition? = null
        val provider = TooltipPositionProvider(shift, Density(1f), preferred) { arrow = it }
        val offset = provider.calculatePosition(anchor, IntSize(400, 800), LayoutDirection.Ltr, IntSize(100, 50))
        return offset to arrow
    }

    @Test
    fun placesAboveTheAnchorWhenThereIsRoomAndFlipsBelowWhenThereIsNot() {
        // Room above: the popup's bottom meets the anchor's top, arrow at the bottom left.
        assertEquals(IntOffset(20, 250) to GenesisArrowPosition.BottomLeft, place(IntRect(20, 300, 120, 340), GenesisArrowPosition.BottomLeft))
        // No room above: it goes under the anchor and the arrow moves to the top.
        assertEquals(IntOffset(20, 40) to GenesisArrowPosition.TopLeft, place(IntRect(20, 10, 120, 40), GenesisArrowPosition.BottomLeft))
        // The content offset moves it right and further away from the anchor.
        assertEquals(IntOffset(28, 242) to GenesisArrowPosition.BottomLeft, place(IntRect(20, 300, 120, 340), GenesisArrowPosition.BottomLeft, DpOffset(8.dp, 8.dp)))
    }

    @Test
    fun alignsToTheAnchorsRightEdgeWhenLeftAlignmentWouldLeaveTheWindow() {
        val (offset, arrow) = place(IntRect(340, 300, 390, 340), GenesisArrowPosition.BottomLeft)
        assertEquals(290, offset.x)
        assertEquals(GenesisArrowPosition.BottomRight, arrow)
    }
}
