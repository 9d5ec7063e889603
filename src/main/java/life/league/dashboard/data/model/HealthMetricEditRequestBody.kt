package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

/**
 * The edited reading, a JSON:API object of type "health-metric" under its id: the metric and
 * component it belongs to and its new value.
 */
@JsonApiObject(type = "health-metric")
@JsonClass(generateAdapter = true)
data class HealthMetricEditRequestBody(
    val id: String,
    val metricConfigId: String,
    val metricComponentId: String,
    val value: Map<String, Any>,
)
