/*
 * Draws a bar chart in Compose: a Canvas paints grid lines inside a rectangle, and the axis and
 * bar composables are stacked over it in the same Box. Five remembered MutableState values are
 * shared by the Canvas, DrawXAxis, DrawYAxis, DrawBarView and the gesture handlers. The Canvas
 * reads columnWidth and rowHeight to place the grid. Taps and horizontal drags run showTooltip,
 * which turns the touch x into a bar index stored in barNo for DrawBarView. While isLoading is
 * true, the grid and all three drawing composables are skipped and a progress indicator is shown
 * instead.
 */
package life.league.genesis.commons.compose.component.graph

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import bordercolor.GenesisBorderColor
import kotlin.math.floor

import life.league.genesis.commons.compose.component.graph.components.DrawBarView
import life.league.genesis.commons.compose.component.graph.components.DrawXAxis
import life.league.genesis.commons.compose.component.graph.components.DrawYAxis
import life.league.genesis.commons.compose.component.graph.components.Grid
import life.league.genesis.commons.compose.component.graph.model.Bar
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun GenesisBarGraph(
    bars: List<Bar>,
    barContentDescription: String,
    modifier: Modifier = Modifier,
    yAxisLabel: String? = null,
    xAxisLabel: String? = null,
    tooltipLabel: String? = null,
    yAxisSteps: Int = 3,
    maxXSectionWithoutGrouping: Int = 7,
    maxBarsInAGroup: Int = 6,
    gridColor: Color = GenesisTheme.GenesisBorderColor,
    axisColor: Color = GenesisTheme.GenesisBorderColor,
    isLoading: Boolean = false,
    tooltip: (@Composable (bar: Bar, containerWidth: (Float) -> Unit) -> Unit)? = null
) {
    // Height of the band kept above the plot: the grid rectangle starts below it, DrawYAxis gets
    // it as spacer height, DrawBarView gets it in pixels, and touches inside it clear the
    // selection.
    val paddingTop = 50.dp
    // Both start at 0, so until they change the grid runs from the left edge down to the full
    // canvas height.
    val columnWidth = remember { mutableStateOf(0f) }
    val rowHeight = remember { mutableStateOf(0f) }
    val graphWidth = remember { mutableStateOf(0f) }
    val graphHeight = remember { mutableStateOf(0f) }
    // -1 means no bar is selected; showTooltip writes it and DrawBarView receives it.
    val barNo = remember { mutableStateOf(-1) }

    // Forced left-to-right because showTooltip counts bars from the left edge of the plot, so a
    // mirrored layout would map touches to the wrong bars.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Box(
            modifier = modifier
                .semantics(mergeDescendants = true) {
                    // With mergeDescendants the whole graph becomes one accessibility node read
                    // with this description.
                    this.contentDescription = barContentDescription
                }
                .setTestTagId("genesis bar graph component"),
            contentAlignment = Alignment.TopStart
        ) {
            // The minimum and step feed DrawYAxis, and the maximum goes to DrawBarView as yMax.
            val (yScaleMin, yScaleMax, yScaleStep) = getYAxisScale(bars, yAxisSteps, false)

            // Up to maxXSectionWithoutGrouping bars each get a section; above that the count is
            // bars.size / maxBarsInAGroup with integer division, so 30 or 31 bars in groups of 6
            // both give 5, and Grid receives 6 as xSteps.
            val xSectionSize =
                if (bars.size <= maxXSectionWithoutGrouping) bars.size
                else bars.size / maxBarsInAGroup
            val xSections = xSectionSize + 1

            // Keyed on bars.size so the gesture coroutines restart with a fresh barCount when the
            // list length changes; the shared states are read at event time and need no key.
            val dragModifier = Modifier
                .pointerInput(bars.size) {
                    // A tap selects the bar under it once, or clears the selection when it lands
                    // in the top band.
                    detectTapGestures(
                        onTap = { offset ->
                            showTooltip(
                                barNo = barNo,
                                columnWidth = columnWidth,
                                graphWidth = graphWidth,
                                x = offset.x,
                                y = offset.y,
                                paddingTop = paddingTop.toPx(),
                                barCount = bars.size
                            )
                        }
                    )
                }
                .pointerInput(bars.size) {
                    // Each drag movement recomputes the index, so sliding a finger across the
                    // graph moves the selection bar by bar.
                    detectHorizontalDragGestures { change, _ ->
                        showTooltip(
                            barNo = barNo,
                            columnWidth = columnWidth,
                            graphWidth = graphWidth,
                            x = change.position.x,
                            y = change.position.y,
                            paddingTop = paddingTop.toPx(),
                            barCount = bars.size
                        )
                    }
                }

            Canvas(
                modifier = dragModifier
                    .align(Alignment.Center)
                    .fillMaxHeight()
                    .fillMaxWidth()
            ) {
                // The local size is only in scope after this initializer, so width and height here
                // still come from the canvas; the left edge skips the y-axis column, the top skips
                // the padding band and the bottom stops above the x-axis row.
                val size = Rect(
                    columnWidth.value,
                    paddingTop.toPx(),
                    size.width,
                    size.height - rowHeight.value
                )

                // While loading, the canvas stays blank behind the progress indicator.
                if (!isLoading) {
                    Grid(
                        color = gridColor,
                        axisColor = axisColor,
                        xSteps = xSections,
                        ySteps = yAxisSteps
                    ).drawGridLines(this, size)
                }
            }

            if (isLoading) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(GenesisTheme.spacing.four),
                    contentAlignment = Alignment.TopStart
                ) {
                    GenesisCenteredIntermittentProgressBar()
                }
            } else {
                // Gets the same grouping limits used for xSectionSize, plus the shared rowHeight
                // and columnWidth states.
                DrawXAxis(
                    bars = bars,
                    title = xAxisLabel,
                    rowHeight = rowHeight,
                    columnWidth = columnWidth,
                    maxXSectionWithoutGrouping = maxXSectionWithoutGrouping,
                    maxBarsInAGroup = maxBarsInAGroup
                )

                DrawYAxis(
                    label = yAxisLabel,
                    rowHeight = rowHeight,
                    columnWidth = columnWidth,
                    yMin = yScaleMin,
                    yAxisScale = yScaleStep,
                    steps = yAxisSteps,
                    spacerHeight = paddingTop
                )

                // Density times the dp value is the same pixel figure toPx gives the canvas and
                // the touch threshold, so all three use one top offset.
                DrawBarView(
                    bars = bars,
                    tooltipLabel = tooltipLabel,
                    columnWidth = columnWidth,
                    rowHeight = rowHeight,
                    yMax = yScaleMax,
                    paddingTop = LocalDensity.current.density * paddingTop.value,
                    graphWidth = graphWidth,
                    graphHeight = graphHeight,
                    barNo = barNo,
                    spacingIndex = maxXSectionWithoutGrouping,
                    tooltip = tooltip
                )
            }
        }
    }
}

/**
 * PreviewParameter renders one preview per theme supplied by ThemePreviewProvider.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Graphs", name = "GenesisBarGraph")
fun GenesisBarGraphPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
    }
}

// Maps a touch position to the index of the bar under it, or -1 when above the graph area.
private fun showTooltip(
    barNo: MutableState<Int>,
    columnWidth: MutableState<Float>,
    graphWidth: MutableState<Float>,
    x: Float,
    y: Float,
    paddingTop: Float,
    barCount: Int
) {
    // A touch in the top band is over no bar, so the selection is cleared.
    if (y < paddingTop) {
        barNo.value = -1
    } else {
        // The offset from the plot's left edge is divided by one bar's slot width and floored.
        // With columnWidth 40, graphWidth 340 and 6 bars, each slot is 50. An x of 145.7 becomes
        // 145, and (145-40)/50 = 2.1 gives index 2. An x of 30 gives -0.2, which floor turns into
        // -1 rather than 0.
        barNo.value = floor(
            ((x.toInt() - columnWidth.value) / ((graphWidth.value - columnWidth.value) / barCount))
        ).toInt()
    }
}
