/*
 * One tick mark, pairing a float value with its text label.
 */
package life.league.home.data.models.widgets

data class TickmarkDataModel(
    val value: Float,
    val label: String,
)
