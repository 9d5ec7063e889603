/*
 * Wraps LandingUrlsData under a required "data" key.
 */
package life.league.carehome.data.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LandingUrlsResponse(
    val data: LandingUrlsData,
)
