/*
 * Describes one segmented control node as decoded from JSON, pairing its type and settings with
 * the shared node fields it overrides from MasonryNodeResponse.
 */
package life.league.home.v2data.model.node.component.segmentedcontrol

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse

/**
 * type and properties have no defaults. The JSON keys actions, namespace and states map to
 * nodeAction, nameSpace and nodeStates, and any other absent key falls back to an empty locatorId
 * or null.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class MasonrySegmentedControlResponse(
    override val type: String,
    override val properties: MasonrySegmentedControlPropertiesResponse?,
    @param:Json(name = "locatorId")
    override val locatorId: String = "",
    @param:Json(name = "actions")
    override val nodeAction: Map<String, MasonryNodeActionResponse>? = null,
    @param:Json(name = "namespace")
    override val nameSpace: String? = null,
    @param:Json(name = "states")
    override val nodeStates: MasonryNodeStatesResponse? = null,
    @param:Json(name = "themeConfiguration")
    override val themeConfiguration: ThemeConfigurationResponse? = null,
) : MasonryNodeResponse()
