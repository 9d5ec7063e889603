/*
 * Draws a bar's vertical indicator on a Canvas that fills the available height: an optional dashed
 * line, and an optional marker made of a downward triangle, a solid line and a ringed dot at the
 * bar's level. The composable resolves the theme colors and hands them, with the sizes, to
 * drawIndicatorCanvas, which does all the geometry. rowHeight and labelHeight are read inside the
 * draw lambda, so the canvas redraws when a caller updates them, such as after BarTopLabel reports
 * its height, and the line's end point moves.
 */
package life.league.genesis.commons.compose.component.graph.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.graph.model.Bar
import life.league.genesis.core.theme.GenesisTheme
import themecolors.backgroundColor
import themesizes.lineIndicatorWidth

@Composable
fun BarTopLabelIndicator(
    bar: Bar,
    chartHeight: Float,
    maxValue: Float,
    rowHeight: MutableState<Float>,
    labelHeight: MutableState<Float>,
    labelOffset: Float,
    showMarker: Boolean = false,
    showDashedLine: Boolean = false,
    indicatorWidth: Dp = GenesisTheme.lineIndicatorWidth()
) {
    // A null value counts as zero for the line's end point. The marker check tests bar.value
    // itself, so a null value still hides the marker.
    val value = bar.value ?: 0f

    val brandPrimaryDefaultColor =
        GenesisTheme.colors.decorative.brandPrimaryDark
    val contentPrimaryReversedColor =
        GenesisTheme.colors.decorative.brandPrimaryBright
    val backgroundSecondaryColor =
        GenesisTheme.backgroundColor()
    val linePrimaryColor =
        GenesisTheme.colors.decorative.brandPrimaryDefault
    val backgroundPrimaryColor =
        GenesisTheme.backgroundColor()
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The canvas is shifted up by the indicator width, so drawing starts that far above the
        // column top.
        Canvas(
            modifier = Modifier
                .fillMaxHeight()
                .width(indicatorWidth)
                .offset(y = -indicatorWidth),
            onDraw = {
                drawIndicatorCanvas(
                    maxValue = maxValue,
                    chartHeight = chartHeight,
                    value = value,
                    rowHeight = rowHeight,
                    labelHeight = labelHeight,
                    showDashedLine = showDashedLine,
                    primaryColor = linePrimaryColor,
                    labelOffset = labelOffset,
                    indicatorWidth = indicatorWidth,
                    showMarker = showMarker,
                    bar = bar,
                    backgroundColor = backgroundPrimaryColor,
                    backgroundSecondaryColor = backgroundSecondaryColor,
                    defaultContentColor = brandPrimaryDefaultColor,
                    reversedContentColor = contentPrimaryReversedColor
                )
            }
        )
    }
}

private fun DrawScope.drawIndicatorCanvas(
    maxValue: Float,
    chartHeight: Float,
    value: Float,
    rowHeight: MutableState<Float>,
    labelHeight: MutableState<Float>,
    showDashedLine: Boolean,
    primaryColor: Color,
    labelOffset: Float,
    indicatorWidth: Dp,
    showMarker: Boolean,
    bar: Bar,
    backgroundColor: Color,
    backgroundSecondaryColor: Color,
    defaultContentColor: Color,
    reversedContentColor: Color
) {
    // Every line and circle uses this x, which is the canvas width in pixels.
    val centerX = size.width
    val barHeight = value * chartHeight

    val topOffset = HIGHLIGHT_INDICATOR_OFFSET
    // Height of the bar scaled to the chart; a zero maximum yields no height
    val valueHeight = if (maxValue == 0f) 0f else barHeight / maxValue
    // The end point is lifted from the canvas bottom by the scaled bar, the row and the label. For
    // example, a height of 600 with value 5, chartHeight 300 and maxValue 10 gives a valueHeight
    // of 150. With rowHeight 40 and labelHeight 150, endPoint becomes 260.
    val endPoint = size.height - valueHeight - rowHeight.value - labelHeight.value

    if (showDashedLine) {
        // The dash starts at 20 px minus labelOffset and rowHeight, which can lie above the canvas
        // top, and runs down to endPoint. Dashes and gaps are 10 px each.
        drawLine(
            color = primaryColor,
            start = Offset(x = centerX, y = topOffset - labelOffset - rowHeight.value),
            end = Offset(x = centerX, y = endPoint),
            strokeWidth = indicatorWidth.toPx(),
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
        )
    }

    if (showMarker && bar.value != null) {
        // labelSize is both the triangle's half-width and its depth in pixels. The apex sits at x
        // equal to the indicator width in pixels and labelSize below -labelOffset, which is where
        // the solid line starts.
        val labelSize = 6.dp.toPx()
        // Small downward-pointing triangle under the label
        val speechBubblePath = Path().apply {
            reset()
            moveTo(x = labelSize + indicatorWidth.toPx(), y = -labelOffset)
            lineTo(x = indicatorWidth.toPx(), y = labelSize - labelOffset)
            lineTo(x = indicatorWidth.toPx() - labelSize, y = -labelOffset)
        }
        // The fill is drawn first and the stroke on top, so the triangle covers what lies behind
        // it and keeps a primary-colored edge. The path is not closed, so the stroke draws only
        // the two slanted sides.
        drawPath(
            path = speechBubblePath,
            color = backgroundColor,
            style = Fill,
        )
        drawPath(
            path = speechBubblePath,
            color = primaryColor,
            style = Stroke(1.dp.toPx()),
        )
        drawLine(
            color = primaryColor,
            start = Offset(x = centerX, y = labelSize - labelOffset),
            end = Offset(x = centerX, y = endPoint),
            strokeWidth = indicatorWidth.toPx()
        )
        // The circles stack in order: a 16 px background disc, then a 12 px ring in
        // defaultContentColor, then a 16 px ring in reversedContentColor drawn last over the
        // disc's edge. Radii and stroke widths are raw pixels, not dp.
        drawCircle(
            color = backgroundSecondaryColor,
            radius = 16f,
            center = Offset(x = centerX, y = endPoint)
        )
        drawCircle(
            color = defaultContentColor,
            radius = 12f,
            center = Offset(x = centerX, y = endPoint),
            style = Stroke(4f)
        )
        drawCircle(
            color = reversedContentColor,
            radius = 16f,
            center = Offset(x = centerX, y = endPoint),
            style = Stroke(4f)
        )
    }
}

/**
 * This is a pixel value, not dp, so the dashed line's start does not scale with screen density.
 */
private const val HIGHLIGHT_INDICATOR_OFFSET = 20f
