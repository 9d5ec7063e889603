/*
 * Holds a stack widget's heading, body, two button labels with their deeplinks, and items; every
 * field defaults to empty, and both deeplinks read "Action" JSON keys.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryStackAttributes(
    val heading: String = "",
    val headerButtonLabel: String = "",
    @Json(name = "headerButtonAction") val headerButtonDeeplink: String = "",
    val body: String = "",
    val buttonLabel: String = "",
    @Json(name = "buttonAction") val buttonDeeplink: String = "",
    val items: List<MasonryContainerItemModel> = emptyList()
) : MasonryWidgetRemoteAttributes
