/*
 * Holds the display fields and badge list of one kind of MasonryWidgetRemoteAttributes, with JSON
 * key names mapped by @Json; every field defaults to empty, so missing keys still build an
 * instance.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryTextSmallVisualAttributes(
    val title: String = "",
    val overline: String = "",
    val description: String = "",
    @Json(name = "image") val imageUrl: String = "",
    @Json(name = "image_alt_text") val imageContentDescription: String = "",
    @Json(name = "link_url") val deeplinkUrl: String = "",
    val badges: List<MasonryWidgetBadgeModel> = emptyList(),
) : MasonryWidgetRemoteAttributes
