/*
 * Groups the colors a line graph needs for its points, line, tooltip, grid and highlighted values,
 * so they travel as one value.
 */
package life.league.genesis.commons.compose.component.graph.linegraph

import androidx.compose.ui.graphics.Color

data class LineGraphColors(
    val pointColor: Color,
    val pointHighlightColor: Color,
    val lineColor: Color,
    val tooltipBorderColor: Color,
    val tooltipBackgroundColor: Color,
    val tooltipIndicatorColor: Color,
    val gridColor: Color,
    val highlightBackgroundColor: Color,
    val highlightTextColor: Color,
    val highlightIndicatorColor: Color,
)
