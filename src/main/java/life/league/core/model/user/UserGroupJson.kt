/*
 * Holds one group entry for a user: a JSON key that is absent leaves its field as an empty string.
 */
package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserGroupJson(
  @Json(name = "group_id") val groupId: String = "",
  @Json(name = "group_type") val groupType: String = "",
  val role: String = ""
)
