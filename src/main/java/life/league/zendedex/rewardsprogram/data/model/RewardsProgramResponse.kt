/*
 * Models the rewards program payload as a wrapper holding one Data object, which can nest further
 * Data objects through userHealthCampaigns. Moshi requires campaign, id, name and type; any other
 * field may be absent or null.
 */
package life.league.zendedex.rewardsprogram.data.model

import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
data class RewardsProgramResponse(
    val data: Data
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        val campaign: CampaignApiResponse,
        val campaignId: String?,
        val campaignProgress: CampaignProgressApiResponse?,
        val campaignType: String?,
        val completionDate: Date?,
        val endDate: Date?,
        val id: String,
        val name: String,
        val startDate: Date?,
        val status: String?,
        val type: String,
        val userHealthActivities: List<RewardsProgramActivityApiResponse>?,
        val userHealthCampaigns: List<Data>?,
        val userId: String?,
        val visibilityEndDate: Date?,
        val completedComponentAttributes: ComponentApiResponse?,
        val endedComponentAttributes: ComponentApiResponse?
    )
}
