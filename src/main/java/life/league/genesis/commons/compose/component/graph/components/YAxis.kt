/*
 * Draws a graph's vertical axis: an optional title turned on its side, next to a column of value
 * labels that GraphYAxis places. DrawYAxis reads the shared rowHeight state to pad the title and
 * the label column. It writes the measured width of its row into the shared columnWidth state
 * after each layout. DrawYAxisValueLabel emits one abbreviated label per step. Modifier.vertical
 * lets the turned title take up its turned size in the row.
 */
package life.league.genesis.commons.compose.component.graph.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.graph.layout.GraphYAxis
import life.league.genesis.commons.extension.abbreviateThousandValue
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun DrawYAxis(
    label: String?,
    rowHeight: MutableState<Float>,
    columnWidth: MutableState<Float>,
    yMin: Float,
    yAxisScale: Float,
    steps: Int,
    spacerHeight: Dp
) {
    // Dividing pixels by density gives dp; for example, rowHeight 90px at density 3 becomes 30dp
    // of start padding.
    val density = LocalContext.current.resources.displayMetrics.density
    val startPadding = rowHeight.value / density

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .clearAndSetSemantics { }
    ) {
        Spacer(
            modifier = Modifier
                .height(spacerHeight)
        )
        Row(
            modifier = Modifier
                .onGloballyPositioned {
                    // The pixel width is stored on every positioning, so readers of columnWidth
                    // get a value only after a layout pass.
                    columnWidth.value = it.size.width.toFloat()
                }
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (label != null) {
                // vertical() comes before rotate(-90f), so the layout box swaps dimensions while
                // the text is drawn turned counter-clockwise; the padding sits later in the chain,
                // so it is turned along with the text.
                GenesisText(
                    text = label,
                    style = GenesisTextStyle.EYEBROW_EMPHASIZED,
                    modifier = Modifier
                        .vertical()
                        .rotate(-90f)
                        .align(Alignment.CenterVertically)
                        .padding(start = startPadding.dp)
                )
            }
            GraphYAxis(
                modifier = Modifier
                    .fillMaxHeight()
                    .wrapContentWidth()
                    .padding(
                        start = GenesisTheme.spacing.half,
                        end = GenesisTheme.spacing.quarter
                    ),
                paddingBottom = rowHeight.value
            ) {
                DrawYAxisValueLabel(
                    yMin = yMin,
                    yAxisScale = yAxisScale,
                    steps = steps,
                    modifier = Modifier
                )
            }
        }
    }
}

@Composable
fun DrawYAxisValueLabel(
    yMin: Float,
    yAxisScale: Float,
    steps: Int,
    modifier: Modifier = Modifier,
) {
    repeat(steps) {
        // Labels rise from yMin in steps of yAxisScale; yMin 0, scale 250 and steps 5 give 0, 250,
        // 500, 750, 1000, and steps 0 emits no labels.
        val itemValue = (it * yAxisScale) + yMin
        GenesisText(
            text = itemValue.abbreviateThousandValue(),
            style = GenesisTextStyle.X_SMALL_SUBTLE,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Right,
            modifier = modifier
        )
    }
}

// Swaps width and height so a rotated child takes up its vertical footprint
fun Modifier.vertical() = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    // The child reports its swapped size, so a 100×20 text takes a 20×100 slot.
    layout(placeable.height, placeable.width) {
        // The offset centres the child in the swapped box: for 100×20, x = -(50-10) = -40 and y =
        // -(10-50) = 40, so a rotation about the centre fills the slot.
        placeable.place(
            x = -(placeable.width / 2 - placeable.height / 2),
            y = -(placeable.height / 2 - placeable.width / 2)
        )
    }
}
