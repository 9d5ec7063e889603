/*
 * Holds the five text fields of a micro card, each read from a differently named JSON key and set
 * to an empty string when that key is absent.
 */
package life.league.home.v2data.model.node.component.microcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryMicroCardPropertiesResponse(
    @Json(name = "heading")
    val title: String = "",
    @Json(name = "body")
    val description: String = "",
    @Json(name = "image")
    val imageUrl: String = "",
    @Json(name = "imageAltText")
    val imageContentDescription: String = "",
    @Json(name = "actionIndicator")
    val trailingIndicator: String = ""
) : MasonryNodePropertiesResponse()
