/*
 * Wraps extra request headers in a value that Compose treats as stable; the map is empty by
 * default.
 */
package life.league.dashboard.masonry2.metricdetails

import androidx.compose.runtime.Immutable

@Immutable
data class MetricDetailsMasonry2Headers(
    val headers: Map<String, String> = emptyMap()
)
