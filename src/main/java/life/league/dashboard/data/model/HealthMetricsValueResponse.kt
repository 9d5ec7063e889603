/*
 * Holds one health metric value read from JSON: a required id and a required config tagged as
 * relationship type "metric-config", with every other field optional.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

import java.util.Date

import life.league.networking.rest.jsonapi.model.JsonApiRelationship

@JsonClass(generateAdapter = true)
data class HealthMetricsValueResponse(
    val id: String,
    val value: Float?,
    val timestamp: Date?,
    val source: String?,
    val description: String?,
    val label: String?,
    val editDataCta: String?,
    @field:JsonApiRelationship(type = "metric-config")
    val config: ConfigResponse
)
