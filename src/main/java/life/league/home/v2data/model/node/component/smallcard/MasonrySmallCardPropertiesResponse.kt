/*
 * Holds the display properties of a small card as read from JSON, mapping keys such as heading,
 * eyebrow and body to differently named properties. Every property has a default, so any key
 * missing from the payload becomes an empty string or an empty badge list rather than failing.
 */
package life.league.home.v2data.model.node.component.smallcard

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse
import life.league.home.v2data.model.node.shared.MasonryBadgeResponse

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class MasonrySmallCardPropertiesResponse(

    @Json(name = "heading")
    val title: String = "",

    @Json(name = "eyebrow")
    val overline: String = "",

    @Json(name = "body")
    val description: String = "",

    @Json(name = "image")
    val imageUrl: String = "",

    @Json(name = "imageAltText")
    val imageContentDescription: String = "",

    @Json(name = "badgeBackgroundColor")
    val badgesBackgroundColourHexCode: String = "",

    @Json(name = "imageAlignment")
    val imageAlignment: String = "",

    @Json(name = "badges")
    val badges: List<MasonryBadgeResponse> = emptyList(),

) : MasonryNodePropertiesResponse()
