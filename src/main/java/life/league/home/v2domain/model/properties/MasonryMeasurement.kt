/*
 * Holds one measurement as a text value with an optional unit, as listed by metric card
 * properties.
 */
package life.league.home.v2domain.model.properties

data class MasonryMeasurement(
    val value: String,
    val unit: String?
)
