/*
 * Describes one sidebar layout node as decoded by Moshi. type and properties have no defaults and
 * must always be given. actions, namespace, states and themeConfiguration default to null, and
 * three of those JSON keys differ from their property names.
 */
package life.league.home.v2data.model.node.component.sidebarlayout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse

@JsonClass(generateAdapter = true)
data class MasonrySidebarLayoutResponse(
    override val type: String,
    override val properties: MasonrySidebarLayoutPropertiesResponse,
    @Json(name = "actions")
    override val nodeAction: Map<String, MasonryNodeActionResponse>? = null,
    @Json(name = "namespace")
    override val nameSpace: String? = null,
    @Json(name = "states")
    override val nodeStates: MasonryNodeStatesResponse? = null,
    @Json(name = "themeConfiguration")
    override val themeConfiguration: ThemeConfigurationResponse? = null,
) : MasonryNodeResponse()
