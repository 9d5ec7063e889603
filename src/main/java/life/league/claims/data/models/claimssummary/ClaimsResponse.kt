/*
 * Holds the list of claims plus an optional meta, which defaults to null when it is omitted.
 */
package life.league.claims.data.models.claimssummary

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimsResponse(
    val data: List<Claim>,
    val meta: ClaimsMeta? = null,
)
