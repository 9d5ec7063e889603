/*
 * Pairs a required display value with an optional unit label.
 */
package life.league.genesis.commons.compose.component.card

data class MetricUnit(
    val unit: String?,
    val value: String
)
