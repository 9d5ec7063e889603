/*
 * One search filter pairing a key with its list of string values.
 */
package life.league.claims.data.models.claimssearch

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimsSearchRequestFilter(
  val key: String,
  val values: List<String>
)
