/*
 * Holds a badge's background color, body, image and image alt text as optional strings that
 * default to "" when absent.
 */
package life.league.sharedcommon.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Badge(
    @Json(name = "badgeBackgroundColor")
    val badgeBackgroundColor:String? ="",
    @Json(name = "body")
    val body:String? ="",
    @Json(name = "image")
    val image:String? ="",
    @Json(name = "imageAltText")
    val imageAltText:String? ="",
)
