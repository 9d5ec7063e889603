/*
 * Holds one carousel card's six string fields, each defaulting to an empty string, with three JSON
 * keys renamed for Moshi mapping.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenericCarouselCard(
    val title: String = "",
    val description: String = "",
    val overline: String = "",
    @Json(name = "image") val imageUrl: String = "",
    @Json(name = "image_alt_text") val imageContentDescription: String = "",
    @Json(name = "link_url") val deeplinkUrl: String = "",
)
