/*
 * Wraps mobile traits read from the JSON key mobile, defaulting to an empty badge color, and
 * implements MasonryWidgetRemoteTraits.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TextLargeVisualTraits(
    @Json(name = "mobile") val mobileTraits: TextLargeVisualMobileTraits = TextLargeVisualMobileTraits(),
)
: MasonryWidgetRemoteTraits
