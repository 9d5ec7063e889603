/*
 * Holds the display properties of an extra-small card node, read from JSON keys such as heading,
 * body and image whose names differ from the Kotlin property names.
 */
package life.league.home.v2data.model.node.component.xscard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse

/**
 * Every property has a default, so a card can be built from JSON that omits any key.
 */
@JsonClass(generateAdapter = true)
data class MasonryXSCardPropertiesResponse(
    @Json(name = "heading")
    val title: String = "",
    @Json(name = "body")
    val description: String = "",
    @Json(name = "image")
    val imageUrl: String = "",
    @Json(name = "imageAltText")
    val imageContentDescription: String = "",
    @Json(name = "imageAlignment")
    val imageAlignment: String = "",
    @Json(name = "actionIndicator")
    val cardClickIndicator: String = "",
    @Json(name = "backgroundColor")
    val backgroundColorHex: String = "",
): MasonryNodePropertiesResponse()
