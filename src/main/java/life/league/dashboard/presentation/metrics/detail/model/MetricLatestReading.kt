/*
 * Holds an optional formatted date together with the metric readings shown under it.
 */
package life.league.dashboard.presentation.metrics.detail.model

data class MetricLatestReading(
    val formattedDate: String?,
    val readings: List<MetricReading>,
)
