/*
 * Lays out graph axis labels: GraphXAxis spreads its children across the width to the right of
 * xStart, and GraphYAxis stacks them upward, right-aligned, from a baseline paddingBottom above
 * the bottom edge. Each measures every child once, sizes itself from the largest child, then
 * places the children in order by advancing a running offset.
 */
package life.league.genesis.commons.compose.component.graph.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import life.league.genesis.commons.compose.component.graph.model.Bar

@Composable
fun GraphXAxis(
    modifier: Modifier,
    xStart: Float,
    bars: List<Bar>,
    content: @Composable () -> Unit
) {
    val measurePolicy = remember(xStart, bars) {
        MeasurePolicy { measurables, constraints ->
            val availableXSpace = (constraints.maxWidth - xStart)
            // The slot width per label caps each label's measured width, and the branch below may
            // replace it.
            var eachXSpace = availableXSpace / measurables.size

            // Measure Texts
            val textPlaceables = measurables.map {
                it.measure(constraints.copy(minWidth = 0, maxWidth = eachXSpace.toInt()))
            }

            // Use Max Height and Place Texts
            val height = textPlaceables.maxOf { it.height }
            layout(constraints.maxWidth, height) {
                var currentX = xStart.toInt()

                textPlaceables.forEach { text ->
                    var width = text.width

                    // If text is bigger than its space then make it width to remaining space
                    if (width > eachXSpace) width = eachXSpace.toInt()

                    // With more bars than labels, labels are centred on the inner boundaries of
                    // slots of available/(n+1), so 400px and 3 labels gives centres at xStart+100,
                    // +200 and +300.
                    if (bars.size > measurables.size) {
                        eachXSpace = availableXSpace / (measurables.size + 1)

                        currentX += (eachXSpace.toInt() - width / 2)
                        text.place(currentX, 0)
                        currentX += (width / 2f).toInt()
                    } else {
                        // Otherwise each label is centred in its own slot, as GraphBarLayout
                        // centres bars, so 400px and 4 labels gives centres at xStart+50, +150,
                        // +250 and +350.
                        currentX += ((eachXSpace / 2f).toInt() - width / 2)
                        text.place(currentX, 0)

                        currentX += (width / 2f).toInt() + (eachXSpace / 2f).toInt()
                    }
                }
            }
        }
    }

    Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
}

@Composable
fun GraphYAxis(
    modifier: Modifier,
    paddingBottom: Float,
    content: @Composable () -> Unit
) {
    val measurePolicy = remember(paddingBottom) {
        MeasurePolicy { measurables, constraints ->
            val size = if (measurables.size > 1) measurables.size - 1 else 1

            // Measure Texts
            val textPlaceables = measurables.map {
                it.measure(constraints.copy(minHeight = 0))
            }

            // Use Max Width and Place Texts
            val maxWidth = textPlaceables.maxOf { it.width }
            layout(maxWidth, constraints.maxHeight) {
                var currentY = (constraints.maxHeight - paddingBottom).toInt()
                textPlaceables.forEach { text ->
                    currentY = (currentY - (text.height / 2f).toInt())
                    text.place(
                        x = maxWidth - text.width,
                        y = currentY
                    )
                    // This moves up one gap and undoes the half-height shift, so label k is
                    // centred at baseline minus k gaps: maxHeight 300, paddingBottom 50 and 3
                    // labels give centres at y 250, 125 and 0.
                    currentY -= ((constraints.maxHeight - paddingBottom) / size).toInt() - (text.height / 2f).toInt()
                }
            }
        }
    }

    Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
}
