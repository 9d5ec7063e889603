/*
 * Describes a button node in the masonry response, decoded from a JSON object with "actions",
 * "namespace", "states" and "themeConfiguration" mapped onto the overridden base-class properties.
 * Only type and properties must be supplied; the four others default to null.
 */
package life.league.home.v2data.model.node.component.button

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse

@JsonClass(
    generateAdapter = true
)
data class MasonryButtonResponse(
    override val type: String,
    override val properties: MasonryButtonPropertiesResponse,
    @Json(name = "actions")
    override val nodeAction: Map<String, MasonryNodeActionResponse>? = null,
    @Json(name = "namespace")
    override val nameSpace: String? = null,
    @Json(name = "states")
    override val nodeStates: MasonryNodeStatesResponse? = null,
    @Json(name = "themeConfiguration")
    override val themeConfiguration: ThemeConfigurationResponse? = null,
): MasonryNodeResponse()
