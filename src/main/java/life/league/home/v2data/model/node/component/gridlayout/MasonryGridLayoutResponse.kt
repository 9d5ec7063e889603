/*
 * Describes one grid layout node in the masonry response tree. The node type and the grid
 * properties are required, and the other node fields fall back to empty or null. The grid
 * properties are decoded as MasonryGridLayoutPropertiesResponse.
 */
package life.league.home.v2data.model.node.component.gridlayout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse

/**
 * type and properties have no defaults, so the JSON must supply both keys, but properties may be
 * null.
 */
@JsonClass(generateAdapter = true)
data class MasonryGridLayoutResponse(
    override val type: String,
    override val properties: MasonryGridLayoutPropertiesResponse?,
    @param:Json(name = "locatorId")
    override val locatorId: String = "",
    @param:Json(name = "actions")
    override val nodeAction: Map<String, MasonryNodeActionResponse>? = null,
    @param:Json(name = "namespace")
    override val nameSpace: String? = null,
    @param:Json(name = "states")
    override val nodeStates: MasonryNodeStatesResponse? = null,
    @param:Json(name = "themeConfiguration")
    override val themeConfiguration: ThemeConfigurationResponse? = null
) : MasonryNodeResponse()
