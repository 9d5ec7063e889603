/*
 * Holds the one optional "spacing" value of a sticky layout node, read from the JSON key of the
 * same name and null when absent.
 */
package life.league.home.v2data.model.node.component.stickylayout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryStickyLayoutPropertiesResponse(
    @Json(name = "spacing")
    val spacing: String? = null
) : MasonryNodePropertiesResponse()
