/*
 * Declares the JSON-mapped response: data is required, while missing meta and links fall back to
 * empty defaults.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthMetricsResponse(
    val meta: HealthMetricsMetaResponse = HealthMetricsMetaResponse(),
    val data: List<HealthMetricsDataAttributesResponse>,
    val links: HealthMetricsLinksResponse = HealthMetricsLinksResponse()
)
