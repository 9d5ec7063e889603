/*
 * Carries the title, description, button, image, link, eyebrow and indicator strings of a
 * MasonryTextCta widget as a MasonryWidgetRemoteAttributes; every property defaults to an empty
 * string, so any JSON key may be absent.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryTextCtaAttributes(
    val title: String = "",
    val description: String = "",
    @Json(name = "button_text")
    val buttonText: String = "",
    @Json(name = "image")
    val iconUrl: String = "",
    @Json(name = "link_url")
    val deeplinkUrl: String = "",
    @Json(name = "eyebrow")
    val eyeBrow: String = "",
    @Json(name = "buttonIndicator")
    val buttonIndicator: String = "",

    ): MasonryWidgetRemoteAttributes
