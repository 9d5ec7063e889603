/*
 * Pairs a label text with a style string; both must be supplied.
 */
package life.league.home.contract.data

data class RiskLabelData(
    val label: String,
    val style: String
)
