/*
 * Holds the properties of a large card node as read from JSON, with several JSON keys bound to
 * differently named properties, such as heading to title, body to description and image to
 * imageUrl. Every property has a default (an empty string, an empty list or false), so any key may
 * be absent from the payload.
 */
package life.league.home.v2data.model.node.component.largecard

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse
import life.league.home.v2data.model.node.shared.MasonryBadgeResponse

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class MasonryLargeCardPropertiesResponse(
    @Json(name = "heading")
    val title: String = "",
    @Json(name = "body")
    val description: String = "",
    @Json(name = "eyebrow")
    val eyebrow: String = "",
    @Json(name = "image")
    val imageUrl: String = "",
    @Json(name = "imageAltText")
    val imageContentDescription: String = "",
    @Json(name = "badgeBackgroundColor")
    val badgesBackgroundColourHexCode: String = "",
    @Json(name = "badges")
    val badges: List<MasonryBadgeResponse> = listOf(),
    @Json(name = "ctaLabel")
    val ctaLabel: String = "",
    @Json(name = "ctaIndicator")
    val ctaIndicator: String = "",
    @Json(name = "isCtaLabelledByHeading")
    val isCtaLabelledByHeading: Boolean = false
) : MasonryNodePropertiesResponse()
