/*
 * Declares the V3 JSON-mapped response: data is required, while missing meta and links fall back
 * to empty V3 defaults.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthMetricsResponseV3(
    val meta: HealthMetricsMetaResponseV3 = HealthMetricsMetaResponseV3(),
    val data: List<HealthMetricsDataAttributesResponseV3>,
    val links: HealthMetricsLinksResponseV3 = HealthMetricsLinksResponseV3()
)
