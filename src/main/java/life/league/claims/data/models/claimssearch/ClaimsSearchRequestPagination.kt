/*
 * Page size is required; offset and cursor default to null when omitted.
 */
package life.league.claims.data.models.claimssearch

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimsSearchRequestPagination(
  val pageSize: Int,
  val offset: String? = null,
  val cursor: String? = null
)
