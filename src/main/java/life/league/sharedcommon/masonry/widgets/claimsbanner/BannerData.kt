/*
 * Carries a claims banner's title, description and type strings from a JSON:API "claims-banner"
 * object; any field absent from the JSON stays an empty string.
 */
package life.league.sharedcommon.masonry.widgets.claimsbanner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonClass(generateAdapter = true)
@JsonApiObject(type = "claims-banner")
data class BannerData(
    @Json(name = "bannerDescription")
    val bannerDescription: String = "",
    @Json(name = "bannerTitle")
    val bannerTitle: String = "",
    @Json(name = "bannerType")
    val bannerType: String = ""
)
