/*
 * Models a radio group node as read from JSON: a required type and radio group properties, plus
 * optional actions keyed by string, a namespace, states and theme configuration.
 */
package life.league.home.v2data.model.node.component.radiogroup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse

/**
 * Only type and properties lack defaults; the JSON keys actions, namespace and states bind to
 * nodeAction, nameSpace and nodeStates.
 */
@JsonClass(generateAdapter = true)
data class MasonryRadioGroupResponse(
    override val type: String,
    override val properties: MasonryRadioGroupPropertiesResponse,
    @Json(name = "actions") override val nodeAction: Map<String, MasonryNodeActionResponse>? = null,
    @Json(name = "namespace") override val nameSpace: String? = null,
    @Json(name = "states") override val nodeStates: MasonryNodeStatesResponse? = null,
    @Json(name = "themeConfiguration") override val themeConfiguration: ThemeConfigurationResponse? = null
) : MasonryNodeResponse()
