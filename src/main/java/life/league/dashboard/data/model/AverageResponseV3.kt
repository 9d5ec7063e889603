/*
 * Pairs an average value string with its metric component, which is marked as a metric-component
 * relationship.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiRelationship

@JsonClass(generateAdapter = true)
data class AverageResponseV3(
    val value: String,
    @JsonApiRelationship(type = "metric-component")
    val metricComponent: ConfigResponseV3,
)
