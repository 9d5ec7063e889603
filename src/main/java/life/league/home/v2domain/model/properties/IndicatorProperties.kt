/*
 * Pairs a float value with an optional style string, which may be null.
 */
package life.league.home.v2domain.model.properties

data class IndicatorProperties(val value: Float, val style: String?)
