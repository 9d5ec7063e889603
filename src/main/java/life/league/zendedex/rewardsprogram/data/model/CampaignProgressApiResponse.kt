/*
 * Progress record read by Moshi: required current and threshold integers, with a nullable unit and
 * iconUrl.
 */
package life.league.zendedex.rewardsprogram.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignProgressApiResponse (
        val current: Int,
        val iconUrl: String?,
        val threshold: Int,
        val unit: String?
)
