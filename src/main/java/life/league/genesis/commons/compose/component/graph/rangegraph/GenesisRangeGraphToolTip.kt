/*
 * Renders the hover tooltip for a range graph. From the touch position it picks the column under
 * the finger and gathers each series' title, icon, measurements and date for that column. It then
 * shows a bordered bubble and a vertical indicator line drawn on a Canvas. RangeGraphToolTip
 * converts the insets to pixels and derives the column width, then calls calculateTooltipPosition
 * and buildTooltipInfo. It passes the content to GraphBarTooltipLayout, using either
 * RangeGraphToolTipContent or a composable supplied by the caller. The indicator drawing insets
 * the draw transform by the graph padding and then by the neighbouring columns, draws into a
 * one-column box, and reverses every inset afterwards.
 */
package life.league.genesis.commons.compose.component.graph.rangegraph

import styling.ScrollModifierHelper
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import life.league.genesis.commons.compose.component.graph.common.model.GraphInset
import life.league.genesis.commons.compose.component.graph.linegraph.components.GraphBarTooltipLayout
import life.league.genesis.commons.compose.component.graph.rangegraph.model.RangeGraphSeries
import life.league.genesis.commons.compose.component.graph.rangegraph.model.RangeGraphSeriesIcon
import life.league.genesis.commons.compose.component.graph.rangegraph.model.RangeGraphTheme
import life.league.genesis.commons.compose.component.graph.rangegraph.model.RangeGraphTooltipInfo
import life.league.genesis.commons.compose.component.text.IconText
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import kotlin.math.floor

/**
 * Vertical offset passed to GraphBarTooltipLayout, and also the base from which the indicator
 * arrow's y coordinates are computed.
 */
private const val GRAPH_TOOLTIP_TOP_OFFSET = 100f

/**
 * Y where the vertical indicator line starts, slightly above the top of the padded drawing area.
 */
private const val TOOLTIP_INDICATOR_OFFSET = -13f

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewGenesisRangeGraphSubUnitTooltipContent(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewGenesisRangeGraphTooltipContent(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
    }
}

/**
 * Shows at most one tooltip, for the column under touchInputOffset. When tooltipContentView is
 * set, it receives the column index and replaces the default content. The indicator arrow is
 * filled with tooltipBackgroundColor and outlined with indicatorBorderColor.
 */
@Composable
fun RangeGraphToolTip(
    graphData: Array<RangeGraphSeries>,
    centered: Boolean,
    size: Size,
    valueCount: Int,
    rangeGraphInset: GraphInset,
    touchInputOffset: State<Offset>,
    indicatorBorderColor: Color,
    tooltipBackgroundColor: Color,
    tooltipBorderColor: Color,
    rangeGraphTheme: List<RangeGraphTheme>,
    fallbackTheme: RangeGraphTheme,
    tooltipContentView: @Composable() ((Int) -> Unit)?
) {
    // An empty size gives nothing to measure columns against, so nothing is composed.
    if (size.isEmpty())
    {
        return
    }

    // Dp insets become pixels at the current density, so all later math shares the pixel space of
    // touchInputOffset.
    val toolTipLeftPadding = with(LocalDensity.current) { rangeGraphInset.left.toPx() }
    val toolTipRightPadding = with(LocalDensity.current) { rangeGraphInset.right.toPx() }
    val toolTipTopPadding = with(LocalDensity.current) { rangeGraphInset.top.toPx() }
    val toolTipBottomPadding = with(LocalDensity.current) { rangeGraphInset.bottom.toPx() }
    // Width left for the columns once the left and right insets are removed.
    val toolTipGraphWidthPadding = size.width - (toolTipLeftPadding + toolTipRightPadding)
    // For example, a width of 400 with insets of 20 and 20 and a valueCount of 6 gives 360 / 6 =
    // 60 px per column.
    val graphColumnValueWidth = toolTipGraphWidthPadding / valueCount
    val offsetBottomY = size.height - toolTipBottomPadding
    // Touches above or below the plotted area select no column
    val tooltipPosition = if (touchInputOffset.value.y < toolTipTopPadding || touchInputOffset.value.y> offsetBottomY)
    {
        -1
    } else {
        calculateTooltipPosition(centered, graphColumnValueWidth, touchInputOffset)
    }

    // The loop only checks whether any series has data at the chosen column. The first match
    // builds the tooltip from all series and then breaks, so one tooltip at most is emitted.
    for (item in graphData){
        val value = item.values.getOrNull(tooltipPosition)
        // A position of -1, or one past a series' values, yields null from getOrNull and is
        // skipped. A value whose start and end are both null also counts as empty.
        if(value?.start == null && value?.end == null)
        {
            continue
        }
        // The list covers every series, including those with no value at this column.
        val infoList = buildTooltipInfo(tooltipPosition,graphData,rangeGraphTheme, fallbackTheme)
        // Takes the date of the first series that has a non-empty one, falling back to an empty
        // string.
        val date = infoList.firstOrNull{it.date.isNotNullOrEmpty()}?.date ?: ""
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {

            GraphBarTooltipLayout(
                toolTipLeftPadding, graphColumnValueWidth, tooltipPosition,
                touchInputOffset.value.x,
                GRAPH_TOOLTIP_TOP_OFFSET, modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // Keeps the content empty for any index outside 0 until valueCount, even when a
                // series holds more values than valueCount.
                if (tooltipPosition < 0 || tooltipPosition >= valueCount) {
                    return@GraphBarTooltipLayout
                }
                if(tooltipContentView == null) {
                    RangeGraphToolTipContent(
                        tooltipBorderColor,
                        tooltipBackgroundColor,
                        date,
                        infoList)
                }
                else{
                    tooltipContentView.invoke(tooltipPosition)
                }
            }

            // Every input of the draw lambda is a remember key, so a new lambda is created only
            // when one of them changes.
            val onDraw: DrawScope.() -> Unit = remember(
                toolTipLeftPadding,
                toolTipTopPadding,
                toolTipRightPadding,
                toolTipBottomPadding,
                tooltipPosition,
                valueCount,
                graphColumnValueWidth,
                centered,
                indicatorBorderColor,
                tooltipBackgroundColor
            ) {
                {
                    insetAndDrawTooltipIndicator(
                        toolTipLeftPadding, toolTipTopPadding, toolTipRightPadding, toolTipBottomPadding, tooltipPosition, valueCount, graphColumnValueWidth,
                        centered, indicatorBorderColor, tooltipBackgroundColor, this
                    )
                }
            }

            // Fills the Box so the padding and column insets line up with the graph drawn
            // underneath.
            Canvas(
                modifier = Modifier.fillMaxSize(),
                onDraw = onDraw
            )
        }
        break
    }


}

/**
 * Builds the bordered bubble: for each info entry a title, a measurement row and spacing, then the
 * shared date at the bottom.
 */
@Composable
fun RangeGraphToolTipContent(
    borderColor: Color,
    backgroundColor: Color,
    date: String,
    infoList: List<RangeGraphTooltipInfo>
) {
    // The border and the background use the same small shape, and the result is then passed
    // through the scroll style helper.
    val toolTipPartModifier = ScrollModifierHelper.applyReportsScrollableContainerStyle(
        GenesisTheme,
        Modifier
            .border(1.dp, borderColor, GenesisTheme.shapes.small)
            .background(backgroundColor, GenesisTheme.shapes.small)
    )

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = toolTipPartModifier
    ) {
        // With one entry the title stands alone. With several, each title gets an 8 dp icon tinted
        // with its series color so the series can be told apart.
        infoList.forEachIndexed { index, tooltipInfo ->
            if(infoList.size <= 1)
            {
                GenesisText(tooltipInfo.title, style = GenesisTextStyle.EYEBROW_EMPHASIZED)
            }
            else{
                // As an expression, this when must cover every RangeGraphSeriesIcon value, so a
                // new icon type needs a branch here.
                val ic = when(tooltipInfo.icon){
                    RangeGraphSeriesIcon.CIRCLE -> R.drawable.ic_range_circle
                    RangeGraphSeriesIcon.DIAMOND -> R.drawable.ic_range_diamond
                }
                IconText(icon = {Icon(painter = painterResource(id = ic), contentDescription = null, modifier = Modifier.size(8.dp), tint= tooltipInfo.iconColor)}, text = {
                    GenesisText(tooltipInfo.title, style = GenesisTextStyle.EYEBROW_EMPHASIZED)
                })
            }
            QuarterVerticalSpacer()
            RangeTooltipMeasurementView(tooltipInfo.measurements)
            // Spacing goes only between entries. After the last entry, a quarter spacer precedes
            // the date.
            if(index < infoList.lastIndex){
                OneVerticalSpacer()
            }
        }
        QuarterVerticalSpacer()
        GenesisText(date, style = GenesisTextStyle.EYEBROW_EMPHASIZED)
    }
}



/**
 * Lays out each measurement as value then unit, baseline-aligned so the large heading and the
 * small paragraph text share one baseline.
 */
@Composable
private fun RangeTooltipMeasurementView(measurements: List<GenesisMeasurement>)
{
    Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.quarter)) {
        measurements.forEach{
            GenesisHeadingText(
                it.value,
                GenesisHeadingTextStyle.XX_LARGE,
                modifier = Modifier.alignByBaseline()
            )

            GenesisParagraphText(
                it.unit,
                style = GenesisParagraphTextStyle.BASE_SUBTLE,
                modifier = Modifier.alignByBaseline()
            )
        }
    }
}

/**
 * Returns one entry per series, in the order of data. A series with no value or no measurements at
 * index still gets an entry, with an empty date and a single default GenesisMeasurement.
 */
fun buildTooltipInfo(index: Int, data: Array<RangeGraphSeries>, rangeGraphTheme: List<RangeGraphTheme>, fallbackTheme: RangeGraphTheme) : List<RangeGraphTooltipInfo>
{
   val ret = mutableListOf<RangeGraphTooltipInfo>()
    for (item in data)
    {
        val value = item.values.getOrNull(index)
        val m = value?.measurements
        // getOrNull makes a seriesOrder outside the theme list use fallbackTheme. The icon and the
        // color each fall back separately when they are null.
        val seriesTheme = rangeGraphTheme.getOrNull(item.seriesOrder)
        val icon = seriesTheme?.icon ?: fallbackTheme.icon
        val iconColor = seriesTheme?.iconColor ?: fallbackTheme.iconColor
        if(value == null || m == null)
        {
            ret.add(RangeGraphTooltipInfo(
                date = "",
                title = item.seriesName,
                measurements = listOf(GenesisMeasurement()),
                icon = icon,
                iconColor = iconColor))
        }
        else{
            ret.add(
                RangeGraphTooltipInfo(
                date = value.formattedDate,
                title = item.seriesName,
                measurements = m,
                icon = icon,
                iconColor = iconColor
            ))
        }
    }
    return ret
}

/**
 * Maps a touch x to a column index. When not centered, the x is first shifted left by half a
 * column. Example with a 60 px width: x = 100 uncentered gives floor(70 / 60) = 1, and centered
 * gives floor(100 / 60) = 1. floor, unlike toInt alone, sends x between -60 and 0 to -1 rather
 * than 0, and the caller then skips it.
 */
private fun calculateTooltipPosition(
    centered: Boolean,
    graphColumnValueWidth: Float,
    touchInputOffset: State<Offset>
): Int {
    val tooltipOffset = if (centered) {
        touchInputOffset.value.x
    } else {
        touchInputOffset.value.x - graphColumnValueWidth / 2
    }

    return floor(tooltipOffset / graphColumnValueWidth).toInt()
}

/**
 * Draws into a scope already inset to one column. The x is the column's middle when centered,
 * otherwise its right edge. The arrow's base corners sit at y 100 - 153 = -53 and its tip at 100 -
 * 114 = -14, above the top of the box.
 */
private fun drawTooltipIndicator(
    drawScope: DrawScope,
    centered: Boolean,
    indicatorStrokeColor: Color,
    indicatorFillColor: Color,
    strokeWidth: Dp = 1.dp
) {
    val width = if (centered) {
        drawScope.size.width / 2
    } else {
        drawScope.size.width
    }

    // Half-width of the arrow's base, in pixels.
    val indicatorWidthDp = with(drawScope) { 8.dp.toPx() }
    val path = Path()
    path.reset()
    path.moveTo(width + indicatorWidthDp, GRAPH_TOOLTIP_TOP_OFFSET - 153f)
    path.lineTo(width, GRAPH_TOOLTIP_TOP_OFFSET - 114f)
    path.lineTo(width - indicatorWidthDp, GRAPH_TOOLTIP_TOP_OFFSET - 153f)
    drawScope.drawPath(
        path = path,
        color = indicatorFillColor,
        style = Fill
    )

    // The stroke is drawn after the fill so the outline stays visible on top of it.
    drawScope.drawPath(
        path = path,
        color = indicatorStrokeColor,
        style = Stroke(width = with(drawScope) { strokeWidth.toPx() })
    )

    // Vertical line from just above the box down to its bottom, through the arrow tip's x.
    drawScope.drawLine(
        color = indicatorStrokeColor,
        start = Offset(width, TOOLTIP_INDICATOR_OFFSET),
        end = Offset(width, drawScope.size.height),
        strokeWidth = with(drawScope) { strokeWidth.toPx() }
    )
}

/**
 * Insets accumulate on the shared transform, so each one is undone with its negated values. After
 * the padding inset, the columns before and after tooltipPosition are inset away, leaving one
 * column. Example: position 2, valueCount 6 and width 60 give a left inset of 120 and a right
 * inset of 180, leaving 60 px.
 */
private fun insetAndDrawTooltipIndicator(
    toolTipLeftPadding: Float,
    toolTipTopPadding: Float,
    toolTipRightPadding: Float,
    toolTipBottomPadding: Float,
    tooltipPosition: Int,
    valueCount: Int,
    graphColumnValueWidth: Float,
    centered: Boolean,
    indicatorBorderColor: Color,
    backgroundColor: Color,
    scope: DrawScope
) {
    scope.drawContext.transform.inset(left = toolTipLeftPadding, top = toolTipTopPadding,right=  toolTipRightPadding, bottom =toolTipBottomPadding)
    // An out-of-range position draws nothing, but the padding inset is still reversed at the end.
    if (tooltipPosition >= 0 && tooltipPosition < valueCount) {
        try {
            val inset =
                (tooltipPosition * graphColumnValueWidth)

            val inverseInset = ((valueCount - (tooltipPosition + 1)) * graphColumnValueWidth)
            scope.drawContext.transform.inset(inset, 0f, inverseInset, 0f)
            try {
                drawTooltipIndicator(
                    scope,
                    centered, indicatorBorderColor, backgroundColor
                )
            } finally {
                // The finally block undoes the column inset even when drawing throws, before the
                // catch below undoes the padding.
                scope.drawContext.transform.inset(-inset, -0f, -inverseInset, -0f)
            }
        }
        catch (e: Throwable) {
            // On failure the padding inset is reversed here before rethrowing, because the
            // reversal at the end would be skipped.
            scope.drawContext.transform.inset(-toolTipLeftPadding, -toolTipTopPadding,-toolTipRightPadding, -toolTipBottomPadding)
            throw e
        }
    }
    scope.drawContext.transform.inset(-toolTipLeftPadding, -toolTipTopPadding,-toolTipRightPadding, -toolTipBottomPadding)

}
