/*
 * Pairs an average value, held as a String, with a MetricConfig.
 */
package life.league.dashboard.domain.model

data class Average(
    val value: String,
    val config: MetricConfig
)
