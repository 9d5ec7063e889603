/*
 * Pairs a measurement's value text with an optional unit, which is null when absent.
 */
package life.league.home.contract.data

data class MasonryMeasurementData(
    val value: String = "",
    val unit: String? = null,
)
