/*
 * Pairs a tickmark's float value with its label text; both are required.
 */
package life.league.home.contract.data

data class TickmarkData(
    val value: Float,
    val label: String
)
