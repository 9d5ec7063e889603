/*
 * Moshi JSON model of a banner; title and description default to empty, and link to null.
 */
package life.league.benefits.presentation.ordernewcard.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StatusBanner(
    @Json(name = "title") val title: String = "",
    @Json(name = "description") val description: String = "",
    @Json(name = "link") val link: BannerLink? = null,
)
