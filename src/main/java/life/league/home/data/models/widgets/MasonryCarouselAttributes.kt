/*
 * Carousel attributes parsed by Moshi; the JSON keys headerButtonAction and buttonAction map to
 * the deeplink properties, and each property defaults to an empty string or empty list when
 * absent.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryCarouselAttributes(
    val heading: String = "",
    val headerButtonLabel: String = "",
    @Json(name = "headerButtonAction")
    val headerButtonDeeplink: String = "",
    val body: String = "",
    val buttonLabel: String = "",
    @Json(name = "buttonAction")
    val buttonDeeplink: String = "",
    val items: List<MasonryContainerItemModel> = emptyList(),
) : MasonryWidgetRemoteAttributes
