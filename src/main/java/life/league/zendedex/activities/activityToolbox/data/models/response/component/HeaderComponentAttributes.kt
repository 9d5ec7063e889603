/*
 * Holds a header's attributes. imageUrl and the JSON key "alt" are required, while progress and
 * campaign name may be null.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeaderComponentAttributes(
  val imageUrl: String,
  @Json(name = "alt") val imageAlt: String,
  val progressPercentage: Int?,
  val campaignName: String?,
) : ComponentAttribute
