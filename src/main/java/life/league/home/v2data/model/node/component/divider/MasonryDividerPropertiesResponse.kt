/*
 * Holds a divider's orientation and thickness; orientation defaults to an empty string and
 * thickness to null when their keys are absent.
 */
package life.league.home.v2data.model.node.component.divider

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryDividerPropertiesResponse(

    @Json(name = "orientation")
    val orientation: String = "",

    @Json(name = "thickness")
    val thickness: String? = null,

) : MasonryNodePropertiesResponse()
