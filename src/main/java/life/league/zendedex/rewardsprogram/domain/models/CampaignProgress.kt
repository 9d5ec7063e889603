/*
 * Holds a campaign's progress as a current count against a threshold, with optional icon and unit.
 */
package life.league.zendedex.rewardsprogram.domain.models

data class CampaignProgress(
    val current: Int,

    val iconUrl: String?,

    val threshold: Int,

    val unit: String?
)
