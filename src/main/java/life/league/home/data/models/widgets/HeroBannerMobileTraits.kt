/*
 * Holds a hero banner's traits; absent JSON keys give an empty colour, not curved, no image
 * height, and safe area included.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeroBannerMobileTraits(
    @Json(name = "backgroundColor")
    val backgroundColour: String = "",
    @Json(name = "curved")
    val curvedFlag: Boolean = false,
    @Json(name = "imageHeight")
    val imageHeight: Int? = null,
    @Json(name = "includeSafeArea")
    val safeAreaFlag: Boolean = true,
)
