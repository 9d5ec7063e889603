/*
 * Represents one image banner node: a required type string and nullable banner properties, decoded
 * by the properties adapter, plus the common node fields. If their JSON keys are missing,
 * locatorId falls back to an empty string and the other node fields fall back to null.
 */
package life.league.home.v2data.model.node.component.imagebanner

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse

/**
 * type and properties have no defaults, unlike the other fields, so decoding depends on those keys
 * being present.
 */
@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class MasonryImageBannerResponse(
    override val type: String,
    override val properties: MasonryImageBannerPropertiesResponse?,
    @Json(name = "locatorId")
    override val locatorId: String = "",
    @Json(name = "actions")
    override val nodeAction: Map<String, MasonryNodeActionResponse>? = null,
    @Json(name = "namespace")
    override val nameSpace: String? = null,
    @Json(name = "states")
    override val nodeStates: MasonryNodeStatesResponse? = null,
    @Json(name = "themeConfiguration")
    override val themeConfiguration: ThemeConfigurationResponse? = null,
) : MasonryNodeResponse()
