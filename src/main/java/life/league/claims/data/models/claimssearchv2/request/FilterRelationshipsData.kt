/*
 * Holds an optional list of relationship entries under the JSON key data, which is null when
 * absent.
 */
package life.league.claims.data.models.claimssearchv2.request

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class FilterRelationshipsData(
    @Json(name = "data") val data: List<FilterRelationshipsDataEntry>? = null
)
