/*
 * Badge text, icon URL, icon alt text and background color, read from JSON keys that default to
 * empty strings.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryWidgetBadgeModel(
    @Json(name = "body") val text: String = "",
    @Json(name = "image") val iconUrl: String = "",
    @Json(name = "imageAltText") val iconContentDescription: String = "",
    @Json(name = "backgroundColor") val backgroundColor: String = "",
)
