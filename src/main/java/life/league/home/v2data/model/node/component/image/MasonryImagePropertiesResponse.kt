/*
 * Carries an image node's URL, alt text and caption, each optional and null when absent, as a
 * subtype of the node properties response.
 */
package life.league.home.v2data.model.node.component.image

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryImagePropertiesResponse(
    @Json(name = "url") val url: String? = null,
    @Json(name = "alt") val altText: String? = null,
    @Json(name = "caption") val caption: String? = null,
) : MasonryNodePropertiesResponse()
