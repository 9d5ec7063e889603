/*
 * Describes a notification card node, binding the JSON keys locatorId, actions, namespace, states
 * and themeConfiguration to the MasonryNodeResponse overrides. Only type and properties have no
 * default values. The card's text lives in properties, which
 * MasonryNotificationCardPropertiesResponse reads.
 */
package life.league.home.v2data.model.node.component.notificationcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse

@JsonClass(generateAdapter = true)
data class MasonryNotificationCardResponse(
    override val type: String,
    override val properties: MasonryNotificationCardPropertiesResponse?,
    @Json(name = "locatorId") override val locatorId: String = "",
    @Json(name = "actions") override val nodeAction: Map<String, MasonryNodeActionResponse>? = null,
    @Json(name = "namespace") override val nameSpace: String? = null,
    @Json(name = "states") override val nodeStates: MasonryNodeStatesResponse? = null,
    @Json(name = "themeConfiguration") override val themeConfiguration: ThemeConfigurationResponse? = null
) : MasonryNodeResponse()
