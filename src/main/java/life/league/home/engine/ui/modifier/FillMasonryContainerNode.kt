/*
 * Measures content wider than its parent by the masonry screen's horizontal content padding. On
 * each measure it reads the screen width and the screen config's content padding from composition
 * locals. It adds twice the padding's horizontal value to the incoming max width and caps the sum
 * at the screen width. It then measures the child with that width and places it at the origin.
 * Unbounded max widths and zero padding pass the constraints through unchanged.
 */
package life.league.home.engine.ui.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlin.ranges.coerceAtMost
import life.league.home.engine.ui.LocalMasonryScreenConfig

internal class FillMasonryContainerNode : Modifier.Node(),
    LayoutModifierNode,
    CompositionLocalConsumerModifierNode {

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {

        // Read on every measure through currentValueOf; used as the upper limit for the widened
        // width.
        val screenWidth = currentValueOf(LocalConfiguration)
            .screenWidthDp.dp
        val padding = currentValueOf(LocalMasonryScreenConfig)
            .contentPadding
        // Doubled to cover both sides, so 16.dp gives 32.dp of extra width.
        val paddingWidth = padding.horizontal * 2

        // Widen the max width by the horizontal content padding, but never beyond the screen width
        val placeable =
            if (constraints.maxWidth != Constraints.Infinity && paddingWidth != 0.dp) {
                // With maxWidth 300px, 32.dp at density 2 (64px) and a 360dp screen (720px), the
                // child gets maxWidth 364px.
                measurable.measure(
                    constraints.copy(
                        maxWidth =
                        constraints.maxWidth
                            .plus(paddingWidth.roundToPx())
                            .coerceAtMost(screenWidth.roundToPx())
                    )
                )
            } else {
                // An infinite max width is never added to, and zero padding would add nothing.
                measurable.measure(constraints)
            }

        return layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}
