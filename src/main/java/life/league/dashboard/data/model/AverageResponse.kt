/*
 * Pairs an average value string with its config, which is marked as a metric-config relationship.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiRelationship

@JsonClass(generateAdapter = true)
data class AverageResponse(
    val value: String,
    @JsonApiRelationship(type = "metric-config")
    val config: ConfigResponse,
)
