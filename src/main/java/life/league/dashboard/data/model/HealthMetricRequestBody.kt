/*
 * Carries one health metric reading: config and component ids, an optional timestamp and a map of
 * values, annotated for Moshi.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass
import java.util.Date
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonApiObject(type = "health-metric")
@JsonClass(generateAdapter = true)
data class HealthMetricRequestBody(
    val metricConfigId: String,
    val metricComponentId: String,
    val effectiveDateTime: Date?,
    val value: Map<String, Any>,
)
