/*
 * Holds the optional heading text and heading level of a linear flow step node, both null when the
 * JSON omits them.
 */
package life.league.home.v2data.model.node.component.flowstep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryLinearFlowStepPropertiesResponse(
	@Json(name = "heading") val heading: String? = null,
	@Json(name = "headingLevel") val headingLevel: String? = null
) : MasonryNodePropertiesResponse()
