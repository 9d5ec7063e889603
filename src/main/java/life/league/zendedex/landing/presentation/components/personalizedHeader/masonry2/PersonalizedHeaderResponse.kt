/*
 * Moshi model for the header widget attributes. A missing title or subtitle becomes an empty
 * string, and a missing avatar becomes one with all fields null.
 */
package life.league.zendedex.landing.presentation.components.personalizedHeader.masonry2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalizedHeaderResponse(
    @Json(name = "title") val title: String = "",
    @Json(name = "subtitle") val subtitle: String = "",
    @Json(name = "avatar") val avatar: PersonalizedHeaderAvatarResponse = PersonalizedHeaderAvatarResponse(),
)
