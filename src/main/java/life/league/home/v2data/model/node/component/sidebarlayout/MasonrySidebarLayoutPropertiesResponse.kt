/*
 * Holds the four layout settings of a sidebar node. Each is an optional string that defaults to
 * null and is read from the JSON key of the same name by a Moshi-generated adapter.
 */
package life.league.home.v2data.model.node.component.sidebarlayout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonrySidebarLayoutPropertiesResponse(
    @Json(name = "spacing")
    val spacing: String? = null,
    @Json(name = "sidebarSide")
    val sidebarSide: String? = null,
    @Json(name = "sidebarSize")
    val sidebarSize: String? = null,
    @Json(name = "verticalBreakpoint")
    val verticalBreakpoint: String? = null
) : MasonryNodePropertiesResponse()
