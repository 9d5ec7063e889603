/*
 * Top-level request body for the claims search, with an optional "data" object and an optional
 * "included" list, serialized by a Moshi-generated adapter.
 */
package life.league.claims.data.models.claimssearchv2.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchClaimsRequestBodySchema(
    @Json(name = "data")
    val data: SearchClaimsRequestBodySchemaData? = null,
    @Json(name = "included")
    val included: List<SearchClaimsRequestBodySchemaIncluded>? = null
)
