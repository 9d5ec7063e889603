/*
 * Identifies one related filter by its required id, with a type that defaults to FILTER when the
 * JSON omits it.
 */
package life.league.claims.data.models.claimssearchv2.request

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class FilterRelationshipsDataEntry(
    @Json(name = "type") val type: Type = Type.FILTER,
    @Json(name = "id") val id: String
) {

    /**
     * Moshi's built-in enum adapter maps this constant to and from the JSON string filter.
     */
    @JsonClass(generateAdapter = false)
    enum class Type(val value: String) {
        @Json(name = "filter") FILTER("filter")
    }
}
