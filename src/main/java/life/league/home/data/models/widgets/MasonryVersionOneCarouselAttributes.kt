/*
 * Models the attributes of a version-one masonry carousel widget read from JSON. It maps the
 * remote key names onto property names, and each field falls back to an empty string or an empty
 * list when its key is absent.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryVersionOneCarouselAttributes(
    val title: String = "",
    @Json(name = "description") val body: String = "",
    @Json(name = "header_link_hint") val headerButtonText: String = "",
    @Json(name = "header_link_url") val headerButtonDeeplink: String = "",
    @Json(name = "action_button_label") val buttonText: String = "",
    @Json(name = "action_button_url") val buttonDeeplink: String = "",
    @Json(name = "items") val genericItems: List<GenericCarouselCard> = emptyList(),
): MasonryWidgetRemoteAttributes
