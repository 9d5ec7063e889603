/*
 * Groups a thermobar's tickmarks and indicator with the accessibility label that describes it.
 */
package life.league.genesis.commons.compose.component.card

import life.league.genesis.commons.compose.component.graph.thermobar.Indicator
import life.league.genesis.commons.compose.component.graph.thermobar.Tickmark

data class Thermobar(
    val tickmarks: List<Tickmark>,
    val indicator: Indicator,
    val accessibilityLabel: String
)
