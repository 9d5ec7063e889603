/*
 * Holds one progress ring node as parsed by Moshi. Only type is required. properties may be null,
 * and each other field falls back to its default when its key is missing. The keys actions,
 * namespace and states fill nodeAction, nameSpace and nodeStates.
 */
package life.league.home.v2data.model.node.component.progressring

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse

/**
 * If a key has a Kotlin default, such as locatorId defaulting to "", an absent key leaves that
 * default in place, while a JSON null for locatorId is rejected by the adapter.
 */
@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class MasonryProgressRingResponse(
    override val type: String,
    override val properties: MasonryProgressRingPropertiesResponse?,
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
