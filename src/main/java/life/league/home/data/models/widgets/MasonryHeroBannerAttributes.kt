/*
 * Moshi-serialisable hero banner text, link and image fields, all strings defaulting to empty;
 * five properties read JSON keys with different names, such as buttonLabel into buttonText.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryHeroBannerAttributes(
    val heading: String = "",
    val body: String = "",
    val eyebrow: String = "",
    @param:Json(name = "buttonLabel")
    val buttonText: String = "",
    @param:Json(name = "buttonAction")
    val deeplinkUrl: String = "",
    @param:Json(name = "image")
    val imageUrl: String = "",
    @param:Json(name = "imageAltText")
    val imageContentDescription: String = "",
    val icon: String = ""
) : MasonryWidgetRemoteAttributes
