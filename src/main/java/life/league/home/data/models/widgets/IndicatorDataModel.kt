/*
 * Pairs a float value with a nullable style string.
 */
package life.league.home.data.models.widgets

data class IndicatorDataModel(
    val value: Float,
    val style: String?,
)
