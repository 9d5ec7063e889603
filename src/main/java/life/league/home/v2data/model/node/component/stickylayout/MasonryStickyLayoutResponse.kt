/*
 * Models one sticky layout node parsed from JSON. type is required, properties may be null,
 * locatorId falls back to an empty string and the other node fields fall back to null. The JSON
 * keys "actions", "namespace" and "states" map to nodeAction, nameSpace and nodeStates.
 */
package life.league.home.v2data.model.node.component.stickylayout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse

@JsonClass(generateAdapter = true)
data class MasonryStickyLayoutResponse(
    override val type: String,
    override val properties: MasonryStickyLayoutPropertiesResponse?,
    @Json(name = "locatorId")
    override val locatorId: String = "",
    @Json(name = "actions")
    override val nodeAction: Map<String, MasonryNodeActionResponse>? = null,
    @Json(name = "namespace")
    override val nameSpace : String? = null,
    @Json(name = "states")
    override val nodeStates: MasonryNodeStatesResponse? = null,
    @Json(name = "themeConfiguration")
    override val themeConfiguration: ThemeConfigurationResponse? = null,
): MasonryNodeResponse()
