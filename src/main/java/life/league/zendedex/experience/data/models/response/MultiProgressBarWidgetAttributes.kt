/*
 * Holds a widget's attributes: a required heading and item list, plus optional image, alt text,
 * badge and cta text.
 */
package life.league.zendedex.experience.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultiProgressBarWidgetAttributes(
    val heading: String,
    val image: String?,
    val imageAltText: String?,
    val badge: BadgeResponse?,
    @Json(name = "items") val itemsResponse: List<ItemResponse>,
    val cta: String?,
)
