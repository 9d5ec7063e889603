/*
 * Wraps a claim response, mapping JSON key "data" to claimDetails and "meta" to
 * claimDetailsMetaData, both non-null.
 */
package life.league.claims.data.models.claimsdetail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.claims.data.models.claimsdetail.meta.ClaimDetailsMetaData

@JsonClass(generateAdapter = true)
data class ClaimDetailsResponse(
    @Json(name = "data") val claimDetails: ClaimDetails,
    @Json(name = "meta") val claimDetailsMetaData: ClaimDetailsMetaData
)
