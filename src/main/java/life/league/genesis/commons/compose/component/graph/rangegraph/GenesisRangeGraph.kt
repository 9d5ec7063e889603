/*
 * Draws a range graph: for each slot, each series gets a vertical bar with a circle or diamond
 * marker at its start and end, over a grid with axis titles and labels. GenesisRangeGraph takes
 * the slot count from the longest series. It uses rangeGraphInset to split the canvas into a
 * bottom x-axis strip, a left y-axis strip and the plot area, draws the grid, then cuts the plot
 * area into equal-width slices for drawRange. Tap and drag positions, shifted by the left inset,
 * and the canvas size go into remembered state that RangeGraphToolTip reads. Two previews supply
 * month-style and week-style sample data.
 */
package life.league.genesis.commons.compose.component.graph.rangegraph

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import bordercolor.GenesisBorderColor
import captioncolor.captionColor
import datetime.actionPrimaryColor
import datetime.backgroundPrimaryColor
import kotlin.math.sqrt
import life.league.genesis.commons.compose.component.graph.GraphAxis
import life.league.genesis.commons.compose.component.graph.GraphScale
import life.league.genesis.commons.compose.component.graph.common.components.drawHighlight
import life.league.genesis.commons.compose.component.graph.common.model.GraphHighlight
import life.league.genesis.commons.compose.component.graph.common.model.GraphInset
import life.league.genesis.commons.compose.component.graph.rangegraph.model.RangeGraphSeries
import life.league.genesis.commons.compose.component.graph.rangegraph.model.RangeGraphSeriesIcon
import life.league.genesis.commons.compose.component.graph.rangegraph.model.RangeGraphTheme
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import pillbutton.textColor
import rangelabels.RangeLabels

/**
 * Composes the tooltip layer and the drawing Canvas in one Box whose semantics merge into a single
 * content description. Series are matched to themes by their seriesOrder, not by their array
 * position. Any missing theme falls back to defaultTheme, and a missing border colour falls back
 * to transparent.
 */
@Composable
public fun GenesisRangeGraph(
    series: Array<RangeGraphSeries>,
    scale: GraphScale,
    xAxis: GraphAxis,
    yAxis: GraphAxis,
    graphContentDescription: String,
    modifier: Modifier = Modifier,
    highlight: GraphHighlight? = null,
    colors: RangeGraphColors = RangeGraphColors(
        GenesisTheme.GenesisBorderColor,
        GenesisTheme.colors.decorative.brandPrimaryDark,
        GenesisTheme.backgroundPrimaryColor,
        GenesisTheme.actionPrimaryColor,
        GenesisTheme.textColor,
        GenesisTheme.captionColor,
    ),
    themes: List<RangeGraphTheme> = listOf(
        RangeGraphTheme(
            GenesisTheme.colors.dataVisualization.categoricalOne,
            GenesisTheme.colors.dataVisualization.categoricalTwo,
            RangeGraphSeriesIcon.CIRCLE,
            GenesisTheme.backgroundPrimaryColor,
        ),
        RangeGraphTheme(
            GenesisTheme.colors.dataVisualization.categoricalFour,
            GenesisTheme.colors.dataVisualization.categoricalFive,
            RangeGraphSeriesIcon.DIAMOND,
            GenesisTheme.backgroundPrimaryColor,
        )
    ),
    tooltip: (@Composable (Int) -> Unit)? = null,
) {
    // The measurer caches as many layouts as there are axis labels plus three more entries, so
    // repeated frames can reuse measured label text.
    val tvm = rememberTextMeasurer(
        cacheSize = xAxis.labels.size + 3 + yAxis.labels.size,
    )

    // Slot count comes from the longest series; shorter series leave their trailing slots empty.
    // maxBy throws NoSuchElementException on an empty array, so at least one series is required.
    val section = series.maxBy { it.values.size }.values.size

    // In the week preview, 7 values against an x-axis of 7 sections give true, so each value is
    // centred in its slice. In the month preview, 30 values against 5 sections give false, so each
    // value sits on its slice's right edge.
    val anchoredLabels = section == xAxis.section

    // Starts at (-1, -1) and keeps that value until the first tap or drag writes a position
    // relative to the plot area's left edge.
    val tooltipIndicatorOffset = remember { mutableStateOf(Offset(-1f, -1f)) }

    // Starts at (-1, -1) and keeps that value until the Canvas is first positioned and writes its
    // pixel size.
    val overlayContentSize = remember { mutableStateOf(Size(-1f, -1f)) }

    // Fallback for any series whose seriesOrder has no entry in themes, including a negative
    // order. It sets no border colour, so drawRange gets Color.Transparent instead.
    val defaultTheme = RangeGraphTheme(
        GenesisTheme.colors.decorative.brandPrimaryBrightest,
        GenesisTheme.colors.decorative.brandPrimaryDark,
        RangeGraphSeriesIcon.CIRCLE,
    )

    Box(Modifier.semantics(mergeDescendants = true) { contentDescription = graphContentDescription }) {
        // Declared before the Canvas, so the Box places it beneath the Canvas. It receives the
        // offset state object itself, while the size is read here during composition, so each size
        // change written by the Canvas recomposes this call.
        RangeGraphToolTip(
            graphData = series,
            centered = anchoredLabels,
            size = overlayContentSize.value,
            valueCount = section,
            rangeGraphInset = rangeGraphInset,
            touchInputOffset = tooltipIndicatorOffset,
            indicatorBorderColor = colors.tooltipIndicatorColor,
            tooltipBackgroundColor = colors.tooltipBackgroundColor,
            tooltipBorderColor = colors.tooltipBorderColor,
            rangeGraphTheme = themes,
            fallbackTheme = defaultTheme,
            tooltipContentView = tooltip,
        )

        // The overline style in text colour is used for both axis titles; the caption style below,
        // in caption colour, is used for all axis labels.
        val tooltipTitleTextStyle = GenesisTheme.typography.overline.copy(
            color = GenesisTheme.textColor,
        )

        val tooltipValueTextStyle = GenesisTheme.typography.caption.copy(
            color = GenesisTheme.captionColor,
        )

        // Tap and horizontal drag are handled in two separate pointerInput blocks, so either
        // gesture moves the tooltip position. Keying them on Unit keeps the detectors running
        // across recompositions; this holds because both only capture the remembered state and the
        // top-level inset.
        Canvas(
            modifier
                .pointerInput(Unit) {
                    // Only x is shifted into plot-area coordinates; y stays relative to the
                    // Canvas.
                    detectTapGestures { position ->
                        tooltipIndicatorOffset.value = Offset(
                            x = position.x - rangeGraphInset.left.toPx(),
                            y = position.y,
                        )
                    }
                }
                .pointerInput(Unit) {
                    // Each drag event moves the indicator, so dragging across the graph walks the
                    // tooltip through the sections.
                    detectHorizontalDragGestures { change, _ ->
                        tooltipIndicatorOffset.value = Offset(
                            x = change.position.x - rangeGraphInset.left.toPx(),
                            y = change.position.y,
                        )
                    }
                }
                .onGloballyPositioned {
                    // Reports the Canvas size in pixels, including the insets, for the tooltip to
                    // size itself against.
                    overlayContentSize.value = Size(
                        width = it.size.width.toFloat(),
                        height = it.size.height.toFloat(),
                    )
                }
                .setTestTagId("genesis range graph component")
        ) {
            // Insets are converted to pixels here because DrawScope sizes are in pixels.
            val left = rangeGraphInset.left.toPx()
            val top = rangeGraphInset.top.toPx()
            val right = rangeGraphInset.right.toPx()
            val bottom = rangeGraphInset.bottom.toPx()

            // Keeps a strip as tall as the bottom inset beneath the plot area, spanning the same
            // width, for the x-axis title and labels.
            inset(left, size.height - bottom, right, 0f) {
                drawXAxis(
                    axis = xAxis,
                    tvm = tvm,
                    titleTextStyle = tooltipTitleTextStyle,
                    anchorTextStyle = tooltipValueTextStyle,
                )
            }

            // Keeps a strip as wide as the left inset, with the plot area's vertical span, so
            // y-axis labels line up with the horizontal grid lines.
            inset(0f, top, size.width - left, bottom) {
                drawYAxis(
                    axis = yAxis,
                    tvm = tvm,
                    titleTextStyle = tooltipTitleTextStyle,
                    anchorTextStyle = tooltipValueTextStyle,
                )
            }

            // The grid uses the x-axis's own section count, while the data slices below use the
            // slot count; the two agree only when anchoredLabels is true.
            inset(left, top, right, bottom) {
                drawGrid(
                    lineColor = colors.gridColor,
                    sections = xAxis.section,
                    dashSections = yAxis.section,
                    anchoredLabels = xAxis.section == xAxis.labels.size,
                )

                // Example: with a plot width of 700 px and 7 slots, each slice is 100 px wide.
                val sectionWidth = size.width / section

                repeat(section) { i ->
                    val s = i * sectionWidth
                    // The right inset leaves exactly one slice: for i = 2 of 7 at 100 px, s = 200
                    // and e = 400, so drawing happens between x 200 and 300.
                    val e = (section - (i + 1)) * sectionWidth

                    // Each section draws inside its own horizontal slice of the grid
                    inset(s, 0f, e, 0f) {
                        // The highlight is drawn only in the last slice.
                        if (highlight != null && i == section - 1) {
                            drawHighlight(tvm, highlight, anchoredLabels)
                        }

                        // Series are drawn in array order, so a later series paints over an
                        // earlier one where they overlap in the same slice.
                        series.forEach { s ->
                            val r = s.values.getOrNull(i)
                            // getOrNull returns null both for an index past the end and for a
                            // negative index, so either case uses the fallback theme.
                            val st = themes.getOrNull(s.seriesOrder)

                            if (r != null) {
                                // A null slot, from a series shorter than the longest one, is
                                // skipped; a slot whose bounds are both null returns inside
                                // drawRange without drawing.
                                drawRange(
                                    range = r,
                                    scale = scale,
                                    icon = st?.icon ?: defaultTheme.icon,
                                    iconColor = st?.iconColor ?: defaultTheme.iconColor,
                                    rangeColor = st?.rangeColor ?: defaultTheme.rangeColor,
                                    iconRadius = s.iconRadius,
                                    anchoredLabels = anchoredLabels,
                                    borderThickness = s.iconBorderThickness,
                                    borderColor = st?.iconBorderColor ?: Color.Transparent,
                                )
                            }

                        }
                    }
                }
            }
        }
    }
}

/**
 * Preview with 30 slots against 5 x-axis sections and 4 labels, which exercises unanchored values
 * and between-section labels.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Graphs", name = "GenesisRangeGraph (Month)")
public fun GenesisRangeGraphMonthPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // Entries with null bounds and null labels stand for days with no reading and draw nothing.
    val series = arrayOf(
        RangeGraphSeries(
            "Systolic",
            "mmHg",
            0,
            values = arrayOf(
                RangeGraphSeries.Range(null, null, null, "June 20, 2022"),
                RangeGraphSeries.Range(110f, 110f, RangeLabels("110"), "June 20, 2022"),
                RangeGraphSeries.Range(95f, 110f, RangeLabels("95 - 110"), "June 20, 2022"),
                RangeGraphSeries.Range(100f, 110f, RangeLabels("100 - 110"), "June 20, 2022"),
                RangeGraphSeries.Range(100f, 115f, RangeLabels("100 - 115"), "June 20, 2022"),
                RangeGraphSeries.Range(null, null, null, "July 10, 2022"),
                RangeGraphSeries.Range(97f, 110f, RangeLabels("97 - 110"), "July 10, 2022"),
                RangeGraphSeries.Range(95f, 110f, RangeLabels("95 - 110"), "July 10, 2022"),
                RangeGraphSeries.Range(100f, 100f, RangeLabels("100"), "July 10, 2022"),
                RangeGraphSeries.Range(100f, 115f, RangeLabels("100 - 115"), "July 10, 2022"),
                RangeGraphSeries.Range(100f, 110f, RangeLabels("100 - 110"), "July 10, 2022"),
                RangeGraphSeries.Range(100f, 115f, RangeLabels("100 - 115"), "July 10, 2022"),
                RangeGraphSeries.Range(110f, 120f, RangeLabels("110 - 120"), "July 10, 2022"),
                RangeGraphSeries.Range(97f, 110f, RangeLabels("97 - 110"), "July 10, 2022"),
                RangeGraphSeries.Range(95f, 110f, RangeLabels("95 - 110"), "August 17, 2022"),
                RangeGraphSeries.Range(null, null, null, "August 17, 2022"),
                RangeGraphSeries.Range(100f, 120f, RangeLabels("100 - 120"), "August 17, 2022"),
                RangeGraphSeries.Range(100f, 115f, RangeLabels("100 - 115"), "August 17, 2022"),
                RangeGraphSeries.Range(110f, 120f, RangeLabels("110 - 120"), "August 17, 2022"),
                RangeGraphSeries.Range(97f, 110f, RangeLabels("97 - 110"), "August 17, 2022"),
                RangeGraphSeries.Range(95f, 110f, RangeLabels("95 - 110"), "August 17, 2022"),
                RangeGraphSeries.Range(100f, 100f, RangeLabels("100"), "August 17, 2022"),
                RangeGraphSeries.Range(100f, 115f, RangeLabels("100 - 115"), "September 9, 2022"),
                RangeGraphSeries.Range(100f, 100f, RangeLabels("100"), "September 9, 2022"),
                RangeGraphSeries.Range(97f, 110f, RangeLabels("97 - 110"), "September 9, 2022"),
                RangeGraphSeries.Range(100f, 115f, RangeLabels("100 - 115"), "September 9, 2022"),
                RangeGraphSeries.Range(110f, 120f, RangeLabels("110 - 120"), "September 9, 2022"),
                RangeGraphSeries.Range(100f, 110f, RangeLabels("100 - 110"), "September 9, 2022"),
                RangeGraphSeries.Range(100f, 115f, RangeLabels("100 - 115"), "September 9, 2022"),
                RangeGraphSeries.Range(110f, 120f, RangeLabels("110 - 120"), "September 9, 2022"),
            ),
        ),
        RangeGraphSeries(
            "Diastolic",
            "mmHg",
            1,
            values = arrayOf(
                RangeGraphSeries.Range(null, null, null, "June 20, 2022"),
                RangeGraphSeries.Range(70f, 85f, RangeLabels("70 - 85"), "June 20, 2022"),
                RangeGraphSeries.Range(70f, 80f, RangeLabels("70 - 80"), "June 20, 2022"),
                RangeGraphSeries.Range(70f, 70f, RangeLabels("70"), "June 20, 2022"),
                RangeGraphSeries.Range(60f, 75f, RangeLabels("60 - 75"), "June 20, 2022"),
                RangeGraphSeries.Range(65f, 80f, RangeLabels("65 - 80"), "June 20, 2022"),
                RangeGraphSeries.Range(null, null, null, "June 20, 2022"),
                RangeGraphSeries.Range(70f, 85f, RangeLabels("70 - 85"), "June 20, 2022"),
                RangeGraphSeries.Range(70f, 80f, RangeLabels("70 - 80"), "June 20, 2022"),
                RangeGraphSeries.Range(60f, 75f, RangeLabels("60 - 75"), "June 20, 2022"),
                RangeGraphSeries.Range(65f, 80f, RangeLabels("65 - 80"), "June 20, 2022"),
                RangeGraphSeries.Range(65f, 80f, RangeLabels("65 - 80"), "June 20, 2022"),
                RangeGraphSeries.Range(70f, 85f, RangeLabels("70 - 85"), "June 20, 2022"),
                RangeGraphSeries.Range(70f, 80f, RangeLabels("70 - 80"), "June 20, 2022"),
                RangeGraphSeries.Range(70f, 80f, RangeLabels("70 - 80"), "June 20, 2022"),
                RangeGraphSeries.Range(70f, 70f, RangeLabels("70"), "June 20, 2022"),
                RangeGraphSeries.Range(65f, 80f, RangeLabels("65 - 80"), "June 20, 2022"),
                RangeGraphSeries.Range(65f, 80f, RangeLabels("65 - 80"), "June 20, 2022"),
                RangeGraphSeries.Range(65f, 80f, RangeLabels("65 - 80"), "June 20, 2022"),
                RangeGraphSeries.Range(65f, 80f, RangeLabels("65 - 80"), "June 20, 2022"),
                RangeGraphSeries.Range(65f, 80f, RangeLabels("65 - 80"), "June 20, 2022"),
                RangeGraphSeries.Range(65f, 80f, RangeLabels("65 - 80"), "June 20, 2022"),
                RangeGraphSeries.Range(70f, 85f, RangeLabels("70 - 85"), "June 20, 2022"),
                RangeGraphSeries.Range(65f, 80f, RangeLabels("65 - 80"), "June 20, 2022"),
                RangeGraphSeries.Range(70f, 85f, RangeLabels("70 - 85"), "June 20, 2022"),
                RangeGraphSeries.Range(70f, 80f, RangeLabels("70 - 80"), "June 20, 2022"),
                RangeGraphSeries.Range(70f, 80f, RangeLabels("70 - 80"), "June 20, 2022"),
                RangeGraphSeries.Range(70f, 76f, RangeLabels("70 - 76"), "June 20, 2022"),
                RangeGraphSeries.Range(65f, 80f, RangeLabels("65 - 80"), "June 20, 2022"),
                RangeGraphSeries.Range(65f, 80f, RangeLabels("65 - 80"), "June 20, 2022"),
            ),
        ),
    )

    GenesisTheme(theme) {
        // A fixed 500 dp box gives the Canvas a bounded height to fill.
        Box(Modifier.fillMaxWidth().height(500.dp)) {
            GenesisRangeGraph(
                series = series,
                scale = GraphScale(50, 125),
                xAxis = GraphAxis("DAY OF THE MONTH", 5, arrayOf("May 16", "22", "28", "Jun 3")),
                yAxis = GraphAxis("mmHg", 3, arrayOf("50", "75", "100", "125")),
                graphContentDescription = "range graph",
                modifier = Modifier.fillMaxSize(),
                highlight = GraphHighlight(
                    "TODAY",
                    TextStyle(),
                    Color.White,
                    Color(0xFF671ABD),
                    Color(0xFF006DA3),
                ),
            )
        }
    }
}

/**
 * Preview with 7 slots, 7 x-axis sections and 7 labels, which exercises centred values, centred
 * labels and the anchor ticks.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Graphs", name = "GenesisRangeGraph (Week)")
public fun GenesisRangeGraphWeekPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    val series = arrayOf(
        RangeGraphSeries(
            "Systolic",
            "mmHG",
            0,
            20f,
            values = arrayOf(
                RangeGraphSeries.Range(100f, 120f, RangeLabels("100 - 120"), "June 20, 2022"),
                RangeGraphSeries.Range(null, null, null, "June 21, 2022"),
                RangeGraphSeries.Range(95f, 110f, RangeLabels("95 - 110"), "June 22, 2022"),
                RangeGraphSeries.Range(100f, 100f, RangeLabels("100"), "June 23, 2022"),
                RangeGraphSeries.Range(100f, 115f, RangeLabels("100 - 115"), "June 24, 2022"),
                RangeGraphSeries.Range(110f, 120f, RangeLabels("110 - 120"), "June 25, 2022"),
                RangeGraphSeries.Range(97f, 110f, RangeLabels("97 - 110"), "June 26, 2022"),
            ),
        ),
        RangeGraphSeries(
            "Diastolic",
            "mmHg",
            1,
            20f,
            values = arrayOf(
                RangeGraphSeries.Range(65f, 80f, RangeLabels("65 - 80"), "June 20, 2022"),
                RangeGraphSeries.Range(null, null, null, "June 21, 2022"),
                RangeGraphSeries.Range(70f, 80f, RangeLabels("70 - 80"), "June 22, 2022"),
                RangeGraphSeries.Range(70f, 70f, RangeLabels("70"), "June 23, 2022"),
                RangeGraphSeries.Range(60f, 75f, RangeLabels("60 - 75"), "June 24, 2022"),
                RangeGraphSeries.Range(65f, 65f, RangeLabels("65"), "June 25, 2022"),
                RangeGraphSeries.Range(null, null, null, "June 26, 2022"),
            ),
        ),
    )

    GenesisTheme(theme) {
        Box(Modifier.height(400.dp)) {
            GenesisRangeGraph(
                series = series,
                scale = GraphScale(50, 125),
                xAxis = GraphAxis(
                    "DAY OF THE WEEK",
                    7,
                    arrayOf("Sat", "Sun", "Mon", "Tue", "Wed", "Thu", "Fri"),
                ),
                yAxis = GraphAxis("mmHg", 3, arrayOf("50", "75", "100", "125")),
                graphContentDescription = "range graph",
                modifier = Modifier.fillMaxSize(),
                highlight = GraphHighlight(
                    "TODAY",
                    TextStyle(),
                    Color.White,
                    Color(0xFF671ABD),
                    Color(0xFF006DA3),
                ),
            )
        }
    }
}

/**
 * Draws in the strip below the plot area. The title sits centred at the bottom of the strip, and
 * the labels sit AXIS_LABEL_OFFSET pixels below its top edge.
 */
private fun DrawScope.drawXAxis(
    axis: GraphAxis,
    tvm: TextMeasurer,
    titleTextStyle: TextStyle,
    anchorTextStyle: TextStyle,
) {
    val title = tvm.measure(
        text = AnnotatedString(axis.title),
        style = titleTextStyle,
    )

    // Centres the title horizontally and aligns its bottom with the bottom of the strip.
    drawText(
        textLayoutResult = title,
        topLeft = Offset(
            x = (size.width / 2) - (title.size.width / 2),
            y = size.height - title.size.height,
        ),
    )

    // Uses the same test as drawGrid's tick condition, so centred labels always come with centre
    // ticks.
    val isRangeGraphWithAnchorPoint = axis.section == axis.labels.size
    if (isRangeGraphWithAnchorPoint) {
        drawAnchorLabels(
            axis = axis,
            tvm = tvm,
            anchorTextStyle = anchorTextStyle,
        )
    } else {
        // Example: the month preview has 5 sections and 4 labels, so its labels are placed between
        // sections.
        drawSectionLabels(
            axis = axis,
            tvm = tvm,
            anchorTextStyle = anchorTextStyle,
        )
    }

}

/**
 * Draws in the left strip. The title is rotated to read bottom-to-top against the left edge, and
 * the labels are right-aligned against the plot area.
 */
private fun DrawScope.drawYAxis(
    axis: GraphAxis,
    tvm: TextMeasurer,
    titleTextStyle: TextStyle,
    anchorTextStyle: TextStyle,
) {
    val anchor = tvm.measure(
        text = AnnotatedString(axis.title),
        style = titleTextStyle
    )

    // Pivot and topLeft both put the unrotated title's centre at (title width / 2, strip height /
    // 2), so the rotation turns the text about its own centre.
    val pivot = Offset(
        x = anchor.size.width / 2f,
        y = this.size.height / 2f,
    )

    // Once rotated, the text spans its height horizontally, centred at title width / 2. Shifting
    // by (height - width) / 2 moves it flush to x = 0: a 100 x 20 px title gets d = -40, so its
    // centre moves from 50 to 10 and it occupies 0 to 20.
    val d = ((anchor.size.width - anchor.size.height) * -1f) / 2f

    // The title is rotated to run vertically along the axis
    translate(d) {
        rotate(270f, pivot) {
            drawText(
                textLayoutResult = anchor,
                topLeft = Offset(
                    x = 0f,
                    y = (this.size.height / 2) - (anchor.size.height / 2),
                )
            )
        }
    }

    // Labels are spread from bottom to top edge. At least two labels are needed, since one label
    // makes this divide by zero.
    val y = size.height / (axis.labels.size - 1)

    axis.labels.forEachIndexed { i, t ->
        val label = tvm.measure(
            text = t,
            style = anchorTextStyle,
        )

        // Label 0 is centred on the bottom edge, and each later label moves up one step. With a
        // height of 300 px and 4 labels, the step is 100 and the centres fall at 300, 200, 100 and
        // 0.
        drawText(
            textLayoutResult = label,
            topLeft = Offset(
                x = size.width - label.size.width - AXIS_LABEL_OFFSET,
                y = size.height - (i * y) - (label.size.height / 2),
            ),
        )
    }
}

/**
 * Centres one label in each equal section, which matches where drawRange puts anchored values and
 * where drawGrid draws its ticks.
 */
private fun DrawScope.drawAnchorLabels(
    axis: GraphAxis,
    tvm: TextMeasurer,
    anchorTextStyle: TextStyle,
) {
    val x = size.width / axis.labels.size

    axis.labels.forEachIndexed { i, s ->
        val text = tvm.measure(
            text = s,
            style = anchorTextStyle,
        )

        // With a width of 700 px and 7 labels, the label centres fall at 50, 150, and so on up to
        // 650.
        drawText(
            textLayoutResult = text,
            topLeft = Offset(
                x = (i * x) + (x / 2) - (text.size.width / 2),
                y = AXIS_LABEL_OFFSET,
            ),
        )
    }
}

/**
 * Spaces the labels at width / (labels + 1), so label i is centred at (i + 1) times that step.
 */
private fun DrawScope.drawSectionLabels(
    axis: GraphAxis,
    tvm: TextMeasurer,
    anchorTextStyle: TextStyle,
) {
    // When the axis has one more section than it has labels, this step equals drawGrid's section
    // width, so the labels sit on the interior dashed lines. In the month preview, 4 labels over 5
    // sections land at 1/5 to 4/5 of the width.
    val s = size.width / (axis.labels.size + 1)

    axis.labels.forEachIndexed { i, str ->
        val label = tvm.measure(
            text = str,
            style = anchorTextStyle,
        )

        drawText(
            textLayoutResult = label,
            topLeft = Offset(
                x = (i * s) + s - (label.size.width / 2),
                y = AXIS_LABEL_OFFSET,
            ),
        )
    }
}

/**
 * Draws a square rotated 45 degrees about (x, y), so diamondSize works like a circle radius.
 */
private fun DrawScope.drawDiamond(x: Float, y: Float, diamondSize: Float, color: Color) {
    val c = Offset(x, y)
    withTransform({ rotate(degrees = 45f, pivot = c) }) {
        // A side of sqrt(2) times diamondSize makes the half-diagonal equal diamondSize: for a
        // size of 10, the side is about 14.14 and the corners sit 10 px from the centre.
        val s = sqrt(2f) * diamondSize
        val topLeft = Offset(x - s / 2, y - s / 2)
        drawRect(color, topLeft, Size(s, s))
    }
}

/**
 * Draws one slot's bar from the end value's y to the start value's y, with a marker at each end,
 * inside the slice set up by the caller.
 */
private fun DrawScope.drawRange(
    range: RangeGraphSeries.Range,
    scale: GraphScale,
    icon: RangeGraphSeriesIcon,
    iconColor: Color,
    rangeColor: Color,
    iconRadius: Float,
    anchoredLabels: Boolean,
    borderThickness: Float,
    borderColor: Color,
) {
    var s: Float? = range.start
    var e: Float? = range.end

    // A range with only one bound is drawn as a single point
    if (s == null && e == null) return
    else if (s == null) s = range.end
    else if (e == null) e = range.start

    // Anchored values sit at the slice centre. Otherwise they sit on the slice's right edge, which
    // is also the start of the next slice.
    val x = if (anchoredLabels) this.size.width / 2 else this.size.width
    val distanceBetween = scale.to - scale.from
    // Pixels per scale unit, with y growing downward. Example: with from 50, to 125 and a height
    // of 300, unitHeight is 4, so a value of 100 lands at y = 300 - (50 * 4) = 100. The scale
    // needs to span more than zero.
    val unitHeight = (this.size.height) / distanceBetween

    // After the checks above both vars hold values; these elvis returns only unwrap them as
    // non-null.
    val endY = this.size.height - ((e ?: return) - scale.from) * unitHeight
    val startY = this.size.height - ((s ?: return) - scale.from) * unitHeight

    // The bar is as wide as the marker's diameter. When start and end are equal, its height is
    // zero and only the markers show.
    drawRect(rangeColor, Offset(x - iconRadius, endY), Size(iconRadius * 2f, startY - endY))

    when (icon) {
        RangeGraphSeriesIcon.CIRCLE -> {
            // Each border shape is drawn first at the radius plus the border thickness, and the
            // fill is drawn over it, which leaves a ring as wide as borderThickness. A transparent
            // border colour leaves only the fill.
            drawCircle(borderColor, iconRadius + borderThickness, center = Offset(x, endY))
            drawCircle(iconColor, iconRadius, center = Offset(x, endY))

            drawCircle(borderColor, iconRadius + borderThickness, center = Offset(x, startY))
            drawCircle(iconColor, iconRadius, center = Offset(x, startY))
        }
        RangeGraphSeriesIcon.DIAMOND -> {
            drawDiamond(x, endY, iconRadius + borderThickness, borderColor)
            drawDiamond(x, endY, iconRadius, iconColor)
            drawDiamond(x, startY, iconRadius + borderThickness, borderColor)
            drawDiamond(x, startY, iconRadius, iconColor)
        }
    }
}

/**
 * Draws solid horizontal lines, dashed vertical lines at each section boundary, and, for anchored
 * labels, ticks that reach below the grid into the x-axis strip.
 */
private fun DrawScope.drawGrid(
    lineColor: Color,
    sections: Int,
    dashSections: Int,
    anchoredLabels: Boolean,
) {
    // dashSections + 1 lines include both the top and bottom edges: 3 sections give lines at 0,
    // 1/3, 2/3 and the full height.
    repeat(dashSections + 1) { i ->
        val y = (this.size.height / dashSections) * i
        drawLine(lineColor, Offset(0f, 0f + y), Offset(size.width, y))
    }

    // Vertical lines alternate SECTION_LINE_INTERVAL pixels drawn and the same length left blank,
    // starting with a drawn dash.
    val pathEffect = PathEffect.dashPathEffect(floatArrayOf(SECTION_LINE_INTERVAL, SECTION_LINE_INTERVAL), 0f)

    val sectionWidth = size.width / sections

    // sections + 1 lines include both outer edges of the plot area.
    repeat(sections + 1) { i ->
        val s = i * sectionWidth
        drawLine(lineColor, Offset(s, 0f), Offset(s, size.height), pathEffect = pathEffect)
    }

    // Short ticks below the grid mark the centre of each section
    if (anchoredLabels) {
        // With a width of 700 px and 7 sections, the ticks fall at x = 50, 150, and so on up to
        // 650, matching drawAnchorLabels.
        repeat(sections) { i ->
            val x = (this.size.width / sections) * i + (this.size.width / sections) / 2f
            drawLine(
                lineColor,
                Offset(x, size.height),
                Offset(x, size.height + DEFAULT_LABEL_ANCHOR_HEIGHT),
            )
        }
    }
}

/**
 * Gap in raw pixels between an axis label and the plot area, used below the x-axis and to the left
 * of the y-axis.
 */
private const val AXIS_LABEL_OFFSET = 25f

/**
 * Length in pixels of each dash and each gap in the vertical grid lines.
 */
private const val SECTION_LINE_INTERVAL = 10f

/**
 * Length in pixels of each anchor tick below the grid.
 */
private const val DEFAULT_LABEL_ANCHOR_HEIGHT = 20f

/**
 * Shared with RangeGraphToolTip. The Canvas uses it to carve out the axis strips and the plot
 * area, and the gesture handlers use its left side to shift touch x into plot-area coordinates.
 * Its sides are in dp, while the constants above are in raw pixels.
 */
internal val rangeGraphInset = GraphInset(62.dp, 50.dp, 26.dp, 62.dp)
