/*
 * Wraps a CampaignsResponse under "attributes" and defaults to an empty one when it is missing.
 */
package life.league.zendedex.experience.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignsMasonryResponse(
  val attributes: CampaignsResponse = CampaignsResponse()
)
