/*
 * Sets the range and icon colors plus the icon; the border stays transparent unless a color is
 * given.
 */
package life.league.genesis.commons.compose.component.graph.rangegraph.model

import androidx.compose.ui.graphics.Color

class RangeGraphTheme(
    val rangeColor: Color,
    val iconColor: Color,
    val icon: RangeGraphSeriesIcon,
    val iconBorderColor: Color = Color.Transparent
)
