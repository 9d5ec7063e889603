/*
 * Describes a custom node as a MasonryNodeResponse whose properties are always a
 * MasonryCustomNodePropertiesResponse. The @Json names map the JSON keys actions, namespace and
 * states to nodeAction, nameSpace and nodeStates. Every property after properties has a default,
 * so those keys may be absent from the JSON.
 */
package life.league.home.v2data.model.node.component.custom

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class MasonryCustomNodeResponse(
    override val type: String,
    override val properties: MasonryCustomNodePropertiesResponse,
    @Json(name = "locatorId")
    override val locatorId: String = "",
    @Json(name = "actions")
    override val nodeAction: Map<String, MasonryNodeActionResponse>? = null,
    @Json(name = "namespace")
    override val nameSpace: String? = null,
    @Json(name = "states")
    override val nodeStates: MasonryNodeStatesResponse? = null,
    @Json(name = "themeConfiguration")
    override val themeConfiguration: ThemeConfigurationResponse? = null,
) : MasonryNodeResponse()
