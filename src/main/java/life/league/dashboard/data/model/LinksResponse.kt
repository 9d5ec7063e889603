/*
 * Holds the self, next and prev references; each one may be absent or null.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinksResponse(
    @Json(name = "self") val data: String? = null,
    @Json(name = "next") val links: String? = null,
    @Json(name = "prev") val title: String? = null
)
