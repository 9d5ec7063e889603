/*
 * Places bar children side by side in equal slots to the right of xStart, each centred in its slot
 * and standing on a baseline paddingBottom above the bottom edge.
 */
package life.league.genesis.commons.compose.component.graph.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import kotlin.math.roundToInt

@Composable
fun GraphBarLayout(
    modifier: Modifier,
    xStart: Float,
    paddingBottom: Float,
    content: @Composable () -> Unit
) {
    val measurePolicy = remember(xStart, paddingBottom) {
        MeasurePolicy { measurables, constraints ->
            val availableXSpace = (constraints.maxWidth - xStart)
            val eachXSpace = availableXSpace / measurables.size

            // Measure Bars
            val barPlaceables = measurables.map {
                // Only the width is capped to the slot, so each bar keeps its own height within
                // the incoming height constraints.
                it.measure(constraints.copy(minWidth = 0, maxWidth = eachXSpace.roundToInt()))
            }

            layout(constraints.maxWidth, constraints.maxHeight) {
                barPlaceables.forEachIndexed { i, bar ->
                    val bottomPadding = (constraints.maxHeight - paddingBottom).roundToInt()
                    // The centre of slot i is xStart + eachXSpace*(i+0.5), so width 500, xStart
                    // 100 and 4 bars give 100px slots with centres at 150, 250, 350 and 450.
                    bar.place(
                        x = xStart.toInt() + ((eachXSpace / 2) + i * eachXSpace).toInt() - bar.width / 2,
                        y = bottomPadding - bar.height
                    )
                }
            }
        }
    }

    Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
}
