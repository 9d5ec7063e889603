/*
 * Holds a badge read from JSON, each JSON name bound to a property that falls back to an empty
 * string or false.
 */
package life.league.home.v2data.model.node.shared

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryBadgeResponse(
  @Json(name = "body") val text: String = "",
  @Json(name = "image") val iconUrl: String = "",
  @Json(name = "imageAltText") val iconContentDescription: String = "",
  @Json(name = "backgroundColor") val backgroundColor: String = "",
  @Json(name = "applyIconTint") val applyIconTint: Boolean = false
)
