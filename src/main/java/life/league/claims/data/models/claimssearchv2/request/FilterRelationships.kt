/*
 * Wraps optional filter relationship data under the JSON key filters, which is null when absent.
 */
package life.league.claims.data.models.claimssearchv2.request

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class FilterRelationships(
    @Json(name = "filters") val filters: FilterRelationshipsData? = null
)
