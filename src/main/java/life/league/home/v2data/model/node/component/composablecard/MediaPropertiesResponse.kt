/*
 * Holds a composable card's media source, alternate text and height, all optional and null when
 * absent from the JSON.
 */
package life.league.home.v2data.model.node.component.composablecard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaPropertiesResponse(
    @Json(name = "mediaSrc") val mediaSrc: String? = null,
    @Json(name = "mediaAltText") val mediaAltText: String? = null,
    @Json(name = "mediaHeight") val mediaHeight: Int? = null,
)
