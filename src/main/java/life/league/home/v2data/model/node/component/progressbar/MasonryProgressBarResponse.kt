/*
 * Holds one progress-bar node decoded from JSON by a Moshi-generated adapter. It has a required
 * type string and optional progress-bar properties, and it overrides the node fields of
 * MasonryNodeResponse.
 */
package life.league.home.v2data.model.node.component.progressbar

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse

/**
 * The JSON keys actions, namespace and states fill nodeAction, nameSpace and nodeStates. An absent
 * locatorId becomes an empty string and other absent optional fields become null.
 */
@JsonClass(generateAdapter = true)
data class MasonryProgressBarResponse(
    override val type: String,
    override val properties: MasonryProgressBarPropertiesResponse?,
    @Json(name = "locatorId")
    override val locatorId: String = "",
    @Json(name = "actions")
    override val nodeAction: Map<String, MasonryNodeActionResponse>? = null,
    @Json(name = "namespace")
    override val nameSpace: String? = null,
    @Json(name = "states")
    override val nodeStates: MasonryNodeStatesResponse? = null,
    @Json(name = "themeConfiguration")
    override val themeConfiguration: ThemeConfigurationResponse? = null
) : MasonryNodeResponse()
