/*
 * Describes one claim search result for Moshi: a string id, a type tag defaulting to CLAIM, and
 * claim details under attributes.
 */
package life.league.claims.data.models.claimssearchv2.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.claims.data.models.claimssearch.ClaimDetailsDataModel

@JsonClass(generateAdapter = true)
data class SearchClaimsResponseDataV2(
    @Json(name = "id")
    val id: String,
    @Json(name = "type")
    val type: Type = Type.CLAIM,
    @Json(name = "attributes")
    val attributes: ClaimDetailsDataModel,
) {
    /**
     * With one constant, any other type string is rejected when parsed.
     */
    @JsonClass(generateAdapter = false)
    enum class Type(val value: String) {
        @Json(name = "claim-details")
        CLAIM("claim-details")
    }
}
