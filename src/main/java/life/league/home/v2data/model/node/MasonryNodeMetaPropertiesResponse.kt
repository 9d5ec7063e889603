/*
 * Maps href to link, plus method, each an empty string when the key is absent.
 */
package life.league.home.v2data.model.node

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryNodeMetaPropertiesResponse(
  @Json(name = "href") val link: String = "",
  val method: String = ""
)
