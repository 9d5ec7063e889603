/*
 * Pairs a label with the string value that one filter option carries.
 */
package life.league.claims.data.models.claimssummary

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimsFilterValue(
    val label: String,
    val value: String
)
