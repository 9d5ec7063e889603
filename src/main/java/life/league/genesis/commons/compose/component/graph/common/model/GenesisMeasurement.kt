/*
 * Pairs a measurement value with its unit; value defaults to a dash.
 */
package life.league.genesis.commons.compose.component.graph.common.model

data class GenesisMeasurement(
    val value: String = "-",
    val unit: String = ""
)
