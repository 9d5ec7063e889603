/*
 * Pairs a required description and code, read from JSON keys of the same names.
 */
package life.league.claims.data.models.claimsdetail

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RejectionDetails(
    val description: String,
    val code: String,
)
