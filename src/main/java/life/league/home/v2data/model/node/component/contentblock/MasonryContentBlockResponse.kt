/*
 * Models one content-block node whose generated Moshi adapter maps the JSON keys actions,
 * namespace and states onto nodeAction, nameSpace and nodeStates. Only type and properties lack
 * defaults; locatorId defaults to an empty string and the rest to null.
 */
package life.league.home.v2data.model.node.component.contentblock

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse

/**
 * generateAdapter = true pairs this class with MasonryContentBlockResponseJsonAdapter, which reads
 * and writes it.
 */
@JsonClass(generateAdapter = true)
public data class MasonryContentBlockResponse(
    override val type: String,
    override val properties: MasonryContentBlockPropertiesResponse?,
    @Json(name = "locatorId") override val locatorId: String = "",
    @Json(name = "actions") override val nodeAction: Map<String, MasonryNodeActionResponse?>? = null,
    @Json(name = "namespace") override val nameSpace: String? = null,
    @Json(name = "states") override val nodeStates: MasonryNodeStatesResponse? = null,
    @Json(name = "themeConfiguration") override val themeConfiguration: ThemeConfigurationResponse? = null,
) : MasonryNodeResponse()
