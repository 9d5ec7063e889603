/*
 * Groups the text style, color and stokeWidth that tickmarks are drawn with.
 */
package life.league.genesis.commons.compose.component.graph.thermobar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class TickmarkStyle(
    val textStyle: TextStyle,
    val color: Color,
    val stokeWidth: Float,
)
