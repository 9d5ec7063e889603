/*
 * Describes one composable card node: its type, optional card properties, locator, actions,
 * namespace, states and theme configuration, all as members overridden from MasonryNodeResponse.
 */
package life.league.home.v2data.model.node.component.composablecard

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class MasonryComposableCardResponse(
    override val type: String,
    override val properties: MasonryComposableCardPropertiesResponse?,

    @Json(name = "locatorId")
    override val locatorId: String = "",

    @Json(name = "actions")
    override val nodeAction: Map<String, MasonryNodeActionResponse?>? = null,

    @Json(name = "namespace")
    override val nameSpace: String? = null,

    @Json(name = "states")
    override val nodeStates: MasonryNodeStatesResponse? = null,

    @Json(name = "themeConfiguration")
    override val themeConfiguration: ThemeConfigurationResponse? = null,
) : MasonryNodeResponse()
