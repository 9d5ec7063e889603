/*
 * Describes a form node in the response tree. Its type and properties come from the JSON, while
 * the locator, named actions, namespace, states and theme configuration fall back to defaults when
 * absent. Its generated adapter maps the keys actions, namespace and states onto differently named
 * properties.
 */
package life.league.home.v2data.model.node.component.form

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse

@JsonClass(generateAdapter = true)
data class MasonryFormResponse(
	override val type: String,
	override val properties: MasonryFormPropertiesResponse?,
	@Json(name = "locatorId") override val locatorId: String = "",
	@Json(name = "actions") override val nodeAction: Map<String, MasonryNodeActionResponse>? = null,
	@Json(name = "namespace") override val nameSpace: String? = null,
	@Json(name = "states") override val nodeStates: MasonryNodeStatesResponse? = null,
	@Json(name = "themeConfiguration") override val themeConfiguration: ThemeConfigurationResponse? = null
) : MasonryNodeResponse()
