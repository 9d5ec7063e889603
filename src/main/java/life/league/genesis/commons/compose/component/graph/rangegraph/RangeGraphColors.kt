/*
 * Holds the colors for the range graph's grid, tooltip, title and labels.
 */
package life.league.genesis.commons.compose.component.graph.rangegraph

import androidx.compose.ui.graphics.Color

/**
 * Only gridColor has a default, gray, so every other color must be passed in.
 */
data class RangeGraphColors(
    // Grid color
    val gridColor: Color = Color.Gray,
    // Tooltip colors
    val tooltipIndicatorColor: Color,
    val tooltipBackgroundColor: Color,
    val tooltipBorderColor: Color,
    val titleColor: Color,
    val labelColor: Color
)
