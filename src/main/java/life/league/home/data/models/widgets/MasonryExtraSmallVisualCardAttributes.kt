/*
 * Holds one extra-small visual card's heading, body, image and action link, each read from the
 * JSON key in its Json annotation and defaulting to an empty string when that key is absent.
 */
package life.league.home.data.models.widgets

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class MasonryExtraSmallVisualCardAttributes(
    @Json(name = "heading") val title: String = "",
    @Json(name = "body") val description: String = "",
    @Json(name = "image") val imageUrl: String = "",
    @Json(name = "action_link") val deeplinkUrl: String = ""
) : MasonryWidgetRemoteAttributes
