/*
 * Holds a mini card's five text fields, each read from the JSON key named in its @Json annotation
 * and empty when that key is absent.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryMiniCardModel(
    @Json(name = "heading")
    val title: String = "",
    @Json(name = "body")
    val description: String = "",
    @Json(name = "image")
    val imageUrl: String = "",
    @Json(name = "action_link")
    val deeplinkUrl: String = "",
    @Json(name = "image_alt_text")
    val imageContentDescription: String = "",
)
