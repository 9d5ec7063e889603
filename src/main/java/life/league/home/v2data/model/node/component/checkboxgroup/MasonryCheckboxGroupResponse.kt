/*
 * Describes one checkbox-group node read from JSON: a type, its properties, and optional actions
 * keyed by string, namespace, states and theme configuration, all overriding MasonryNodeResponse
 * members.
 */
package life.league.home.v2data.model.node.component.checkboxgroup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse

/**
 * The JSON keys actions, namespace and states map onto differently named properties; type and
 * properties have no default, so both must be supplied.
 */
@JsonClass(generateAdapter = true)
data class MasonryCheckboxGroupResponse(
    override val type: String,
    override val properties: MasonryCheckboxGroupPropertiesResponse,
    @Json(name = "actions") override val nodeAction: Map<String, MasonryNodeActionResponse>? = null,
    @Json(name = "namespace") override val nameSpace: String? = null,
    @Json(name = "states") override val nodeStates: MasonryNodeStatesResponse? = null,
    @Json(name = "themeConfiguration")
    override val themeConfiguration: ThemeConfigurationResponse? = null
) : MasonryNodeResponse()
