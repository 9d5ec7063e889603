/*
 * Holds one rewards program campaign as an immutable data class that fills the RewardsProgramItem
 * contract and nests further campaigns and activities as children, forming a tree. isEmpty checks
 * only those two child lists.
 */
package life.league.zendedex.rewardsprogram.domain.models

import java.util.Date

/**
 * Only the overridden id, name, type, itemType and showDates are non-null; every campaign-specific
 * field may be null.
 */
data class RewardsProgramCampaign(
    val campaignId: String?,
    val campaignProgress: CampaignProgress?,
    val campaignType: String?,
    val completedComponentAttributes: ComponentAttributes?,
    val contentProviderAttributes: ComponentAttributes?,
    val endedComponentAttributes: ComponentAttributes?,
    val completionDate: Date?,
    val childActivities: List<RewardsProgramActivity>?,
    val childCampaigns: List<RewardsProgramCampaign>?,
    val userId: String?,
    val visibilityEndDate: Date?,
    val achievementsComponentAttributes: ComponentAttributes?,
    val displayGlobalProgress: Boolean?,
    val programHeader: String?,
    val programHeaderIcon: String?,
    val programImage: String?,
    val programRules: String?,
    val richTextDescription: String?,
    val bannerComponentAttributes: ComponentAttributes?,
    override val parentStatus: String?,
    override val endDate: Date?,
    override val id: String,
    override val name: String,
    override val startDate: Date?,
    override val status: String?,
    override val type: String,
    override val itemType: RewardsProgramItem.Type,
    override val parentItemType: RewardsProgramItem.Type?,
    override val showDates: Boolean
) : RewardsProgramItem {
    fun isEmpty(): Boolean {
        val childCampaigns = this.childCampaigns
        val childActivities = this.childActivities

        // Null and empty lists count alike: null campaigns with an empty activity list return
        // true, while a single child activity returns false.
        if (childCampaigns.isNullOrEmpty() && childActivities.isNullOrEmpty()) {
            return true
        }

        return false
    }
}
