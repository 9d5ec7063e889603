/*
 * Positions label content over the bars of a bar chart. Each composable measures its children
 * within the width to the right of xStart, splits that width evenly among the bars, and centres
 * every child on the bar at index barNo. The indicator variant places children at the height held
 * in labelHeight, while the label variant places them above topOffset and keeps them inside the
 * layout's horizontal bounds. barNo and labelHeight are state objects read during placement, so
 * changing their values repositions children without rebuilding the remembered policy.
 */
package life.league.genesis.commons.compose.component.graph.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import life.league.genesis.commons.compose.component.graph.model.Bar

/**
 * Default gap in pixels between the label's bottom edge and topOffset.
 */
private const val BAR_LAYOUT_OFFSET = 15

@Composable
fun GraphBarTopLabelIndicatorLayout(
    modifier: Modifier,
    xStart: Float,
    bars: List<Bar>,
    barNo: MutableState<Int>,
    labelHeight: MutableState<Float>,
    content: @Composable () -> Unit
) {
    val measurePolicy = remember(xStart, bars, barNo, labelHeight) {
        MeasurePolicy { measurables, constraints ->
            val fullSize = constraints.maxWidth - xStart
            val itemWidth = fullSize / bars.size
            // Children may be any width up to the bar area, while keeping the parent's height
            // limits.
            val childConstraints =
                constraints.copy(minWidth = 0, maxWidth = fullSize.toInt())

            val placeables = measurables.map { it.measure(childConstraints) }

            // The layout takes the parent's maximum width and height, so both must be bounded.
            layout(constraints.maxWidth, constraints.maxHeight) {
                placeables.forEach { placeable ->
                    // Centre the child horizontally over the selected bar
                    placeable.place(
                        x = xStart.toInt() + ((itemWidth / 2) + (barNo.value * itemWidth)).toInt() - placeable.width / 2,
                        y = labelHeight.value.toInt()
                    )
                }
            }
        }
    }

    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

@Composable
fun GraphBarTopLabelLayout(
    modifier: Modifier,
    xStart: Float,
    bars: List<Bar>,
    barNo: MutableState<Int>,
    topOffset: Float,
    barLayoutOffset: Int = BAR_LAYOUT_OFFSET,
    content: @Composable () -> Unit
) {
    val measurePolicy = remember(xStart, bars, barNo, topOffset, barLayoutOffset) {
        MeasurePolicy { measurables, constraints ->
            val fullSize = constraints.maxWidth - xStart
            val itemWidth = fullSize / bars.size
            val childConstraints =
                constraints.copy(minWidth = 0, maxWidth = fullSize.toInt())

            val placeables = measurables.map { it.measure(childConstraints) }

            layout(constraints.maxWidth, constraints.maxHeight) {
                placeables.forEach { placeable ->
                    var x =
                        xStart.toInt() + ((itemWidth / 2) + (barNo.value * itemWidth)).toInt() - placeable.width / 2
                    // Keep the label inside the horizontal bounds of the layout
                    if (placeable.width + x > constraints.maxWidth) {
                        x = constraints.maxWidth - placeable.width
                    } else if (x < 0) {
                        x = 0
                    }

                    placeable.place(
                        x = x,
                        y = topOffset.toInt() - placeable.height - barLayoutOffset
                    )
                }
            }
        }
    }

    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}
