/*
 * One tickmark used by ThermobarProperties: a Float value with its label string.
 */
package life.league.home.v2domain.model.properties

data class TickmarkProperties(
    val value: Float,
    val label: String,
)
