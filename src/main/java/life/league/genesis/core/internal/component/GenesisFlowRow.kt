/*
 * Wraps children into lines inside one custom Layout. Each child is measured without a minimum
 * size and added to the current line until the next one would pass the maximum width. The lines
 * are then sized and stacked top to bottom. The main-axis choice shifts whole lines, and the
 * cross-axis choice shifts each item within its line's height.
 */
package life.league.genesis.core.internal.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Where the items of each line sit along the line. */
enum class GenesisFlowMainAxisAlignment { Start, Center }

/** Where each item sits across its line when the line is taller than the item. */
enum class GenesisFlowCrossAxisAlignment { Start, Center }

/**
 * Lays its children out in a row and starts a new line below when the next child does not fit the
 * width, e.g. tags or buttons that wrap on narrow cards.
 */
@Composable
internal fun GenesisFlowRow(
    modifier: Modifier = Modifier,
    mainAxisAlignment: GenesisFlowMainAxisAlignment = GenesisFlowMainAxisAlignment.Start,
    mainAxisSpacing: Dp = 0.dp,
    crossAxisAlignment: GenesisFlowCrossAxisAlignment = GenesisFlowCrossAxisAlignment.Start,
    crossAxisSpacing: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        val mainSpacing = mainAxisSpacing.roundToPx()
        // Spacings are rounded to whole pixels once, so every gap is the same size.
        val crossSpacing = crossAxisSpacing.roundToPx()
        // Minimums are dropped so a parent's minimum size does not stretch each child, while the
        // maximum width still caps every child.
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
        val lines = mutableListOf<MutableList<Placeable>>()
        var lineWidth = 0
        placeables.forEach { placeable ->
            val line = lines.lastOrNull()
            // Spacing is counted only between items: widths 40 and 50 with 8 px spacing make 98
            // px. The first child, and any child too wide to share a line, starts a new line.
            if (line != null && lineWidth + mainSpacing + placeable.width <= constraints.maxWidth) {
                line += placeable
                lineWidth += mainSpacing + placeable.width
            } else {
                lines += mutableListOf(placeable)
                lineWidth = placeable.width
            }
        }
        val lineWidths = lines.map { line -> line.sumOf { it.width } + mainSpacing * (line.size - 1) }
        val lineHeights = lines.map { line -> line.maxOf { it.height } }
        // The row is as wide as its widest line, clamped to the constraints; with no children it
        // is 0, raised to minWidth.
        val width = (lineWidths.maxOrNull() ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
        // There is one cross gap between each pair of lines. coerceAtLeast stops zero lines from
        // giving -1 gaps.
        val height = (lineHeights.sum() + crossSpacing * (lines.size - 1).coerceAtLeast(0))
            .coerceIn(constraints.minHeight, constraints.maxHeight)
        layout(width, height) {
            var y = 0
            lines.forEachIndexed { index, line ->
                var x = when (mainAxisAlignment) {
                    GenesisFlowMainAxisAlignment.Start -> 0
                    // Centering uses the laid-out width, which can exceed this line when another
                    // line is wider or minWidth applies. Integer division drops an odd pixel.
                    GenesisFlowMainAxisAlignment.Center -> (width - lineWidths[index]) / 2
                }
                line.forEach { placeable ->
                    val offset = when (crossAxisAlignment) {
                        GenesisFlowCrossAxisAlignment.Start -> 0
                        // For example, a 20 px item in a 30 px line sits 5 px down.
                        GenesisFlowCrossAxisAlignment.Center -> (lineHeights[index] - placeable.height) / 2
                    }
                    placeable.placeRelative(x, y + offset)
                    x += placeable.width + mainSpacing
                }
                // The gap added after the last line is never used, since height was fixed earlier.
                y += lineHeights[index] + crossSpacing
            }
        }
    }
}
