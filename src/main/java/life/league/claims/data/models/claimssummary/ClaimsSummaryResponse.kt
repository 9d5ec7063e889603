/*
 * Moshi model mapping JSON "data" to claimsData; meta is null when absent.
 */
package life.league.claims.data.models.claimssummary

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimsSummaryResponse(
    @Json(name = "data") val claimsData: ClaimsData,
    val meta: ClaimsMeta? = null,
)
