/*
 * Moshi-parsed hero banner traits whose "mobile" JSON object fills mobileTraits, defaulting to a
 * default-constructed HeroBannerMobileTraits.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeroBannerTraits(
    @Json(name = "mobile")
    val mobileTraits: HeroBannerMobileTraits = HeroBannerMobileTraits(),
) : MasonryWidgetRemoteTraits
