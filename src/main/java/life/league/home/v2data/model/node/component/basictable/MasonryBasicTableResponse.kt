/*
 * Describes one basic-table node as read from JSON, with a required type, nullable properties, and
 * defaulted locatorId, nodeAction, nodeStates and themeConfiguration, all overriding members of
 * MasonryNodeResponse.
 */
package life.league.home.v2data.model.node.component.basictable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse

/**
 * The defaults on locatorId, nodeAction, nodeStates and themeConfiguration are the values
 * MasonryBasicTableResponseJsonAdapter falls back to when those keys are absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class MasonryBasicTableResponse(
    @Json(name = "type") override val type: String,
    @Json(name = "properties") override val properties: MasonryBasicTablePropertiesResponse?,
    @Json(name = "locatorId") override val locatorId: String = "",
    @Json(name = "actions") override val nodeAction: Map<String, MasonryNodeActionResponse>? = null,
    @Json(name = "states") override val nodeStates: MasonryNodeStatesResponse? = null,
    @Json(name = "themeConfiguration") override val themeConfiguration: ThemeConfigurationResponse? = null,
) : MasonryNodeResponse()
