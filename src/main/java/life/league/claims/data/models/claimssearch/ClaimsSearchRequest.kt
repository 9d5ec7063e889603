/*
 * Search request body wrapping one ClaimsSearchRequestData under the "data" key.
 */
package life.league.claims.data.models.claimssearch

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimsSearchRequest(
    val data: ClaimsSearchRequestData,
)
