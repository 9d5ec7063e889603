/*
 * Holds one health metric's display data: chart type, screen-reader text, labels, an optional
 * add-data prompt and config, plus metric lists.
 */
package life.league.dashboard.domain.model

data class HealthMetrics(
    val isAnyDataAvailable: Boolean,
    val chartType: String,
    val screenReaderTitle: String,
    val screenReaderDescription: String,
    val metricDisplayName: String,
    val axisLeftLabel: String,
    val addDataCta: String?,
    val addDataInputConfig: MetricInputConfig?,
    val configs: List<MetricConfig>? = listOf(),
    val averages: List<Average>? = listOf(),
    val todaysValues: List<Metric>? = listOf(),
    val values: List<Metric>? = listOf(),
)
