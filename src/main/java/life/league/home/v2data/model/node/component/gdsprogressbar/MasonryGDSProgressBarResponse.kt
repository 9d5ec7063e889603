/*
 * Holds a decoded progress bar node: a required type, nullable properties, and four fields that
 * fall back to an empty locatorId or null when absent from the JSON.
 */
package life.league.home.v2data.model.node.component.gdsprogressbar

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse

/**
 * Moshi generates this class's adapter; the Json names map the keys actions, namespace and states
 * onto differently named properties.
 */
@JsonClass(generateAdapter = true)
data class MasonryGDSProgressBarResponse(
    override val type: String,
    override val properties: MasonryGDSProgressBarPropertiesResponse?,
    @Json(name="locatorId") override val locatorId: String = "",
    @Json(name="actions") override val nodeAction: Map<String, MasonryNodeActionResponse>? = null,
    @Json(name="namespace") override val nameSpace: String? = null,
    @Json(name="states") override val nodeStates: MasonryNodeStatesResponse? = null,
): MasonryNodeResponse()
