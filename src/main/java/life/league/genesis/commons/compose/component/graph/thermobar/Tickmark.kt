package life.league.genesis.commons.compose.component.graph.thermobar

/**
 * Represents a tick mark along the Thermobar scale.
 *
 * @property value The value associated with the tick mark.
 */
data class Tickmark(
    val value: Float,
    val label: String,
)
