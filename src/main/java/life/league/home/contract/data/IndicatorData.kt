/*
 * Pairs a float value with a style string that may be null.
 */
package life.league.home.contract.data

data class IndicatorData(
    val value: Float,
    val style: String?
)
