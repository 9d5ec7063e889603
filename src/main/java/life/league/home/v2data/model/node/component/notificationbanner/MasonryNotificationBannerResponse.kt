/*
 * Holds a notification banner node decoded from JSON by Moshi. Only type and properties have no
 * defaults. The other five fields map the JSON keys "actions", "namespace" and "states" (plus
 * locatorId and themeConfiguration) onto the MasonryNodeResponse overrides, and fall back to empty
 * or null when the key is absent.
 */
package life.league.home.v2data.model.node.component.notificationbanner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse

/**
 * generateAdapter makes Moshi use MasonryNotificationBannerResponseJsonAdapter, which relies on
 * these default values for keys the JSON omits.
 */
@JsonClass(generateAdapter = true)
data class MasonryNotificationBannerResponse(
    override val type: String,
    override val properties: MasonryNotificationBannerPropertiesResponse?,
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
