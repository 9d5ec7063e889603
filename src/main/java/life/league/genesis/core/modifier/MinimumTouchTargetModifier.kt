/*
 * Enlarges a measured element's layout to at least a given DpSize and centers the element in the
 * added space. A static composition local carries an enforcement flag that defaults to true.
 * Equality and hashing use size alone, so instances with the same DpSize compare equal.
 */
package life.league.genesis.core.modifier

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.DpSize
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Whether minimumTouchTargetSize pads small interactive elements up to 48dp; on unless a caller
 * provides false.
 */
val LocalGDSMinimumTouchTargetEnforcement = staticCompositionLocalOf { true }

internal class MinimumTouchTargetModifier(val size: DpSize) : LayoutModifier {
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        // A child smaller than the minimum reports the minimum. For example, a 30px-wide child
        // with size.width 48dp at density 2 yields width 96px, while a wider child keeps its own
        // width.
        val calculatedWidth = max(placeable.width, size.width.roundToPx())
        val calculatedHeight = max(placeable.height, size.height.roundToPx())

        return layout(calculatedWidth, calculatedHeight) {
            // Centers the child. With widths 96 and 30, the x offset is (96 - 30) / 2 = 33.
            placeable.place(
                ((calculatedWidth - placeable.width) / 2f).roundToInt(),
                ((calculatedHeight - placeable.height) / 2f).roundToInt()
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? MinimumTouchTargetModifier ?: return false
        return (size == otherModifier.size)
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }

}
