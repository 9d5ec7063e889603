/*
 * Places tooltip content above one of several equal-width sections that start at xStart. The
 * layout fills the maximum constraints and centers each child over section index within the
 * horizontal bounds. It rests each child's bottom edge on topOffset, and when barOffset is -1f
 * nothing is composed.
 */
package life.league.genesis.commons.compose.component.graph.linegraph.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

@Composable
fun GraphBarTooltipLayout(
    xStart: Float,
    sectionWidth: Float,
    index: Int,
    barOffset: Float,
    topOffset: Float,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    if (barOffset != -1f) {
        Layout(
            content = content,
            modifier = modifier,
            measurePolicy = { measurables, constraints ->
                // Measure the content with no minimum width so it keeps its own size
                val contentPlaceables = measurables.map {
                    // Only minWidth is relaxed, and maxWidth stays the parent's.
                    it.measure(
                        constraints.copy(
                            minWidth = 0,
                            maxWidth = constraints.maxWidth
                        )
                    )
                }
                layout(constraints.maxWidth, constraints.maxHeight) {
                    contentPlaceables.forEach {
                        // Center the content over the middle of its section, clamped to the layout bounds
                        var adjustedX = (index * sectionWidth + xStart + (sectionWidth / 2) - (it.width / 2)).toInt()
                        // Example: xStart 10, sectionWidth 40, index 2 and child width 30 give 80
                        // + 10 + 20 - 15 = 95. With maxWidth 100, the right edge at 125 overflows,
                        // so x becomes 70.
                        adjustedX = if (adjustedX + it.width > constraints.maxWidth) {
                            constraints.maxWidth - it.width
                        } else if (adjustedX < 0) {
                            0
                        } else adjustedX
                        // Subtracting the child's height makes topOffset its bottom edge.
                        it.place(
                            adjustedX,
                            topOffset.toInt() - it.height
                        )
                    }
                }
            }
        )
    }
}
