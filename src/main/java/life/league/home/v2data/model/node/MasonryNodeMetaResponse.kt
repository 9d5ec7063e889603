/*
 * Wraps the getNode properties, null when the JSON has no getNode key.
 */
package life.league.home.v2data.model.node

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryNodeMetaResponse(
  @Json(name = "getNode") val getNodeProperties: MasonryNodeMetaPropertiesResponse? = null
)
