/*
 * One entry of the request's "included" list, typed as "filter", whose required id and
 * SearchFilter attributes must be present while type defaults to FILTER.
 */
package life.league.claims.data.models.claimssearchv2.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchClaimsRequestBodySchemaIncluded(
    @Json(name = "id")
    val id: String,
    @Json(name = "type")
    val type: Type = Type.FILTER,
    @Json(name = "attributes")
    val attributes: SearchFilter
) {
    @JsonClass(generateAdapter = false)
    enum class Type(val value: String) {
        @Json(name = "filter")
        FILTER("filter"),
    }
}
