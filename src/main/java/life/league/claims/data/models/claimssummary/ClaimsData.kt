/*
 * Moshi model that pairs an id with its claims, which default to an empty list.
 */
package life.league.claims.data.models.claimssummary

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimsData(
    val id: String,
    val claims: List<Claim> = emptyList()
)
