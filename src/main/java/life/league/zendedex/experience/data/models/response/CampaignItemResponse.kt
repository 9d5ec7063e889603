/*
 * Pairs a program with an optional next activity read from "next_activity"; each falls back to its
 * default when absent.
 */
package life.league.zendedex.experience.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.legacy.models.ZendeDexItem

@JsonClass(generateAdapter = true)
data class CampaignItemResponse(
  val program: ProgramResponse = ProgramResponse(),
  @Json(name = "next_activity") val nextActivity: ZendeDexItem? = null
)
