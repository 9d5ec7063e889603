/*
 * Carries seven display fields decoded from JSON, where four keys differ from the property names;
 * each field defaults to empty when its key is absent.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryTextLargeVisualAttributes(
    val title: String = "",
    val description: String = "",
    @Json(name = "overline")
    val eyebrow: String = "",
    @Json(name = "image")
    val imageUrl: String = "",
    @Json(name = "image_alt_text")
    val imageContentDescription: String = "",
    @Json(name = "link_url")
    val deeplinkUrl: String = "",
    val badges: List<MasonryWidgetBadgeModel> = emptyList()
) : MasonryWidgetRemoteAttributes
