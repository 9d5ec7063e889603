/*
 * Builds domain Campaign values from two sources. Legacy CampaignInfo carries no description,
 * progress or next activity, so those fields get empty or zero values. CampaignItemResponse
 * supplies its description, progress counts and percentage from its program, and its next activity
 * passes through the health activity mapper. Only the legacy path carries the rewards-program
 * qualification flag.
 */
package life.league.zendedex.experience.data.mapper

import life.league.zendedex.activities.legacy.models.CampaignInfo
import life.league.zendedex.experience.data.models.response.CampaignItemResponse
import life.league.zendedex.experience.domain.models.Campaign
import life.league.zendedex.experience.domain.models.CampaignProgress
import life.league.zendedex.experience.domain.models.HealthActivity

fun CampaignInfo?.toCampaign(): Campaign? {
    // A null receiver returns null instead of a Campaign.
    val info = this ?: return null
    return Campaign(
        id = info.id,
        title = info.name,
        description = "",
        type = Campaign.Type.from(info.campaignType),
        progress = CampaignProgress(completedActivitiesProgress = 0, numOfCompletedActivities = 0, totalActivities = 0),
        nextActivity = null,
        qualifiesForRewardsProgram = info.qualifiesForRewardProgram
    )
}

private fun CampaignItemResponse.toCampaign() = Campaign(
    id = program.programId,
    title = program.name,
    description = program.description,
    progress = getCampaignProgress(this),
    nextActivity = getNextHealthActivity(this),
    type = Campaign.Type.from(program.campaignType),
    qualifiesForRewardsProgram = false
)

private fun getCampaignProgress(campaign: CampaignItemResponse): CampaignProgress =
    CampaignProgress(
        completedActivitiesProgress = campaign.program.completedActivityProgressPercentage,
        numOfCompletedActivities = campaign.program.activityStatusCounts.completed,
        totalActivities = campaign.program.totalActivitiesCount
    )

/**
 * A missing next activity gives a null HealthActivity.
 */
private fun getNextHealthActivity(campaign: CampaignItemResponse): HealthActivity? =
    campaign.nextActivity?.toHealthActivity()

fun List<CampaignItemResponse>.toCampaigns(): List<Campaign> = this.map { it.toCampaign() }
