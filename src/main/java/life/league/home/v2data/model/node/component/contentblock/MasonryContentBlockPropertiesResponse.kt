/*
 * Holds a content block's heading and body text, with a size, emphasis and text alignment for
 * each. All are optional strings that default to null and that Moshi reads from JSON keys of the
 * same names. The class can be used wherever a MasonryNodePropertiesResponse is expected.
 */
package life.league.home.v2data.model.node.component.contentblock

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryContentBlockPropertiesResponse(
    @Json(name = "heading")
    val heading: String? = null,
    @Json(name = "headingSize")
    val headingSize: String? = null,
    @Json(name = "headingEmphasis")
    val headingEmphasis: String? = null,
    @Json(name = "body")
    val body: String? = null,
    @Json(name = "bodySize")
    val bodySize: String? = null,
    @Json(name = "bodyEmphasis")
    val bodyEmphasis: String? = null,
    @Json(name = "headingTextAlignment")
    val headingTextAlignment: String? = null,
    @Json(name = "bodyTextAlignment")
    val bodyTextAlignment: String? = null,
) :
    MasonryNodePropertiesResponse()
