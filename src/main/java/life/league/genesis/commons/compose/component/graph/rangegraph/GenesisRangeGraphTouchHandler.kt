package life.league.genesis.commons.compose.component.graph.rangegraph

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * Creates a [PointerInputEventHandler] for tap gestures that updates the current touch input offset.
 * The offset is adjusted by subtracting the range graph inset.
 */
internal fun GenesisRangeGraphTouchHandler(currentTouchInputOffset: MutableState<Offset?>): PointerInputEventHandler = PointerInputEventHandler {
    // Only the x value is shifted, so the stored offset is measured from the plot's left edge. For
    // example, a 16.dp inset at density 2 turns a tap at x=100 into 68. A tap inside the inset
    // gives a negative x.
    detectTapGestures(
        onTap = { offset ->
            currentTouchInputOffset.value =
                offset.copy(
                    x = offset.x - rangeGraphInset.left.toPx()
                )
        }
    )
}
