/*
 * Holds a node action read from JSON: a type string, required analytics properties, and an
 * optional namespace and free-form payload map.
 */
package life.league.home.v2data.model.node

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryNodeActionResponse(
  val type: String,
  @Json(name = "analytics") val analyticsProperties: MasonryAnalyticsPropertiesResponse,
  @Json(name = "namespace") val nameSpace: String? = null,
  val payload: Map<String, Any>? = null
)
