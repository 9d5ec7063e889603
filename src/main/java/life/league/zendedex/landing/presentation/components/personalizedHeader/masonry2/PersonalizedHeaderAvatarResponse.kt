/*
 * Moshi model for the avatar part of the personalized header widget data, built by a generated
 * adapter. Every field is optional and defaults to null; the renderer reads deeplink to decide
 * what an avatar tap does.
 */
package life.league.zendedex.landing.presentation.components.personalizedHeader.masonry2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalizedHeaderAvatarResponse(
    @Json(name = "image") val image: String? = null,
    @Json(name = "imageAltText") val imageAltText: String? = null,
    @Json(name = "initials") val initials: String? = null,
    @Json(name = "icon") val icon: String? = null,
    @Json(name = "iconAltText") val iconAltText: String? = null,
    @Json(name = "deeplink") val deeplink: String? = null,
)
