/*
 * Holds the four optional string properties of a video node, as read from JSON. Each property is
 * null when its key is absent.
 */
package life.league.home.v2data.model.node.component.video

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryVideoPropertiesResponse(
    @Json(name = "url") val url: String? = null,
    @Json(name = "thumbnail") val thumbnail: String? = null,
    @Json(name = "altText") val altText: String? = null,
    @Json(name = "transcript") val transcript: String? = null
) : MasonryNodePropertiesResponse()
