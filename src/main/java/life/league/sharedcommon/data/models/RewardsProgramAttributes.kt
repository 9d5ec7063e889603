/*
 * Holds badge, text, image and item fields parsed by Moshi; each is nullable and takes its default
 * when the key is absent.
 */
package life.league.sharedcommon.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsProgramAttributes(
    @Json(name = "badge") val badge: Badge? = Badge(),
    @Json(name = "cta") val cta: String? = "",
    @Json(name = "heading") val heading: String? = "",
    @Json(name = "image") val image: String? = "",
    @Json(name = "imageAltText") val imageAltText: String? = "",
    @Json(name = "items") val items: List<RewardsProgramInnerItem>? = emptyList()
)
