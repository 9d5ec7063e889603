/*
 * Holds a linked entity's campaign id and type, icon URL and text, each nullable.
 */
package life.league.zendedex.rewardsprogram.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkedEntityApiResponse(
  val campaignId: String?,
  val campaignType: String?,
  val iconUrl: String?,
  val text: String?,
)
