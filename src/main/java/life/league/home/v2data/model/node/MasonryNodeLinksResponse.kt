/*
 * Holds a node's self link, null when the JSON omits it.
 */
package life.league.home.v2data.model.node

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryNodeLinksResponse(
  val self: String? = null
)
