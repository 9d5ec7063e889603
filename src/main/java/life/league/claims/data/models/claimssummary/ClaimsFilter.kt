/*
 * Holds one filter with a label, a key and its list of values.
 */
package life.league.claims.data.models.claimssummary

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimsFilter(
    val label: String,
    val key: String,
    val values: List<ClaimsFilterValue>
)
