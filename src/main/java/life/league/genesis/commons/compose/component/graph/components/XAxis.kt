/*
 * Draws the bottom X axis of a bar graph, with an optional uppercase title below it. DrawXAxis
 * puts a bottom-aligned column in a full-size box. The column holds GraphXAxis, which is filled by
 * DrawXAxisValueLabel, and writes its measured height into the caller's rowHeight state. The
 * shared columnWidth state sets the horizontal start for both the axis and the title.
 * DrawXAxisValueLabel decides which bar labels appear, and thins them out when there are too many
 * bars.
 */
package life.league.genesis.commons.compose.component.graph.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.compose.component.graph.layout.GraphXAxis
import life.league.genesis.commons.compose.component.graph.model.Bar
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun DrawXAxis(
    bars: List<Bar>,
    title: String?,
    rowHeight: MutableState<Float>, // Receives the measured height of the X axis
    columnWidth: MutableState<Float>,
    maxXSectionWithoutGrouping: Int,
    maxBarsInAGroup: Int,
) {
    // The empty clearAndSetSemantics block hides the axis and all its labels from accessibility
    // services.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clearAndSetSemantics { },
        contentAlignment = Alignment.TopStart,
    ) {
        // The column wraps its content and is pinned to the bottom, so the height it reports on
        // each layout pass is only the axis row.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .onGloballyPositioned { coordinates ->
                    rowHeight.value = coordinates.size.height.toFloat()
                }
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Reading columnWidth.value here makes this call recompose whenever that width state
            // changes.
            GraphXAxis(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                xStart = columnWidth.value,
                bars = bars,
            ) {
                DrawXAxisValueLabel(
                    bars,
                    maxXSectionWithoutGrouping,
                    maxBarsInAGroup,
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = 4.dp),
                )
            }
        }
        // The title uses the same columnWidth, converted from pixels to dp, as its start padding,
        // so it lines up with the axis start.
        title?.let {
            GenesisText(
                text = title.uppercase(),
                modifier = Modifier.padding(
                    start = LocalDensity.current.run { columnWidth.value.toDp() },
                    top = GenesisTheme.spacing.half,
                ),
                style = GenesisTextStyle.EYEBROW_EMPHASIZED,
            )
        }
    }
}

@Composable
fun DrawXAxisValueLabel(
    bars: List<Bar>,
    maxXSectionWithoutGrouping: Int,
    maxBarsInAGroup: Int,
    modifier: Modifier = Modifier,
) {
    val selectedBars = mutableListOf<Bar>()

    // When the bar count is at or under the limit, every bar keeps its label.
    if (bars.size <= maxXSectionWithoutGrouping) {
        selectedBars.addAll(bars)
    } else {
        // With 10 bars and groups of 3, the windows are bars 0–2, 3–5 and 6–8, and bar 9 is
        // dropped as a partial window. dropLast then removes 6–8, so only the labels of bars 2 and
        // 5 are shown. If there are fewer bars than the group size, no label is shown, and a group
        // size of zero or less makes windowed throw.
        bars.windowed(
            size = maxBarsInAGroup,
            step = maxBarsInAGroup,
            partialWindows = false,
        ).dropLast(1)
            .forEach { selectedBars.add(it.last()) }
    }

    // Bars with a null label are skipped. Each label is kept to one centred line, with an ellipsis
    // when it is cut off.
    selectedBars.forEach { section ->
        section.label?.let {
            GenesisText(
                text = it.uppercase(),
                modifier = modifier,
                style = GenesisTextStyle.X_SMALL_SUBTLE,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textAlign = TextAlign.Center,
            )
        }
    }
}
