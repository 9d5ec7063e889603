/*
 * Holds the eight text fields of a card's properties node, each read from a JSON key that may
 * differ from the property name, such as "heading" into title or "image" into iconUrl.
 */
package life.league.home.v2data.model.node.component.ctacard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse

/**
 * Every property defaults to an empty string, so an object missing any key still builds.
 */
@JsonClass(generateAdapter = true)
data class MasonryCTACardPropertiesResponse(
    @Json(name = "heading")
    val title: String = "",
    @Json(name = "body")
    val description: String = "",
    @Json(name = "buttonLabel")
    val buttonText: String = "",
    @Json(name = "image")
    val iconUrl: String = "",
    @Json(name = "imageAltText")
    val iconContentDescription: String = "",
    @Json(name = "backgroundColor")
    val backgroundColor: String = "",
    @Json(name = "eyebrow")
    val eyebrow: String = "",
    @Json(name = "buttonIndicator")
    val buttonIndicator: String = "",
) : MasonryNodePropertiesResponse()
