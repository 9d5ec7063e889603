/*
 * Pairs a risk label's text with its style, both held as raw strings.
 */
package life.league.home.v2domain.model.properties

data class RiskLabelProperties(
    val label: String,
    val style: String,
)
