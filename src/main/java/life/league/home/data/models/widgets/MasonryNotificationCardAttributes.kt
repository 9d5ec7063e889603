/*
 * Holds the text and link of a notification card, read from JSON keys such as eyebrow and url;
 * every field falls back to an empty string when its key is absent.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryNotificationCardAttributes(
    @Json(name = "eyebrow")
    val highlightedText: String = "",
    @Json(name = "heading")
    val heading: String = "",
    @Json(name = "subheading")
    val subHeading: String = "",
    @Json(name = "info")
    val info: String = "",
    @Json(name = "url")
    val deeplinkUrl: String = "",
) : MasonryWidgetRemoteAttributes
