/*
 * Holds one select-input node parsed from JSON by a Moshi-generated adapter, filling the shared
 * node fields declared by MasonryNodeResponse with select-input specific properties.
 */
package life.league.home.v2data.model.node.component.selectinput

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse

@JsonClass(generateAdapter = true)
data class MasonrySelectInputResponse(
    override val type: String,
    override val properties: MasonrySelectInputPropertiesResponse,
    @Json(name = "actions")
    override val nodeAction: Map<String, MasonryNodeActionResponse?>? = null,
    @Json(name = "namespace")
    override val nameSpace: String? = null,
    @Json(name = "states")
    override val nodeStates: MasonryNodeStatesResponse? = null,
    @Json(name = "themeConfiguration")
    override val themeConfiguration: ThemeConfigurationResponse? = null,
) : MasonryNodeResponse()
