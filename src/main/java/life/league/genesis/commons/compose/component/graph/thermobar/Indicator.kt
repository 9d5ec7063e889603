package life.league.genesis.commons.compose.component.graph.thermobar

import androidx.compose.ui.graphics.Color

/**
 * Represents an indicator on the Thermobar.
 *
 * @property value The value to be highlighted by the indicator.
 * @property color The color of the indicator.
 */
data class Indicator(
    val value: Float = 0f,
    val color: Color,
)
