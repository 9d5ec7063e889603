/*
 * Holds the campaign items, which default to an empty list when the key is missing.
 */
package life.league.zendedex.experience.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignsResponse(
  val items: List<CampaignItemResponse> = emptyList()
)
