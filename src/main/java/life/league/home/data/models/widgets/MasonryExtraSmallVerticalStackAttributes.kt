/*
 * Holds the heading, header link, action button and card list of an extra-small vertical stack
 * widget, read from snake_case JSON keys; any absent key leaves an empty string or an empty list.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryExtraSmallVerticalStackAttributes(
    @Json(name = "heading") val title: String = "",
    @Json(name = "header_link_hint") val headerButtonText: String = "",
    @Json(name = "header_link_url") val headerButtonDeeplink: String = "",
    @Json(name = "action_button_label") val buttonText: String = "",
    @Json(name = "action_button_url") val buttonDeeplink: String = "",
    @Json(name = "items") val items: List<MasonryExtraSmallVisualCardAttributes> = listOf(),
) : MasonryWidgetRemoteAttributes
