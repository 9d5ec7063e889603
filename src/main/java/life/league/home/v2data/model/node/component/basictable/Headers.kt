/*
 * Holds one table header column: an id and a display name, both required.
 */
package life.league.home.v2data.model.node.component.basictable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Headers(
  @Json(name = "id")
  val id: String,
  @Json(name = "name")
  val name: String
)
