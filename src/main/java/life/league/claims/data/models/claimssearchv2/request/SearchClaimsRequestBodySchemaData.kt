/*
 * Primary resource of the search request body, typed as "filter", carrying optional id,
 * SearchAttributes and FilterRelationships; type falls back to FILTER when the JSON omits it.
 */
package life.league.claims.data.models.claimssearchv2.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchClaimsRequestBodySchemaData(
    @Json(name = "type")
    val type: Type = Type.FILTER,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "attributes")
    val attributes: SearchAttributes? = null,
    @Json(name = "relationships")
    val relationships: FilterRelationships? = null
) {
    @JsonClass(generateAdapter = false)
    enum class Type(val value: String) {
        @Json(name = "filter")
        FILTER("filter"),
    }
}
