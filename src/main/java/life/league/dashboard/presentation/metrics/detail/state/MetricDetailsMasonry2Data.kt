/*
 * Carries the metric type, UI data, time zone and extra headers used by the Masonry2 view mode.
 */
package life.league.dashboard.presentation.metrics.detail.state

import java.util.TimeZone
import life.league.dashboard.presentation.metrics.detail.model.MetricUIData

/**
 * metricUIData may be null, and hasMlsData then reports false.
 */
data class MetricDetailsMasonry2Data(
    val metricType: String,
    val metricUIData: MetricUIData?,
    val timeZone: TimeZone,
    val additionalHeaders: Map<String, String>
)
