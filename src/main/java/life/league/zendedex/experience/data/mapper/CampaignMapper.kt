package life.league.zendedex.experience.data.mapper

import life.league.zendedex.activities.legacy.models.CampaignInfo
import life.league.zendedex.experience.data.models.response.CampaignItemResponse
import life.league.zendedex.experience.domain.models.Campaign
import life.league.zendedex.experience.domain.models.CampaignProgress
import life.league.zendedex.experience.domain.models.HealthActivity

/**
 * Null input yields null. The legacy info has no description or progress, so these get an empty
 * string and zero counts.
 */
fun CampaignInfo?.toCampaign(): Campaign? {
    val info = this ?: return null
    return Campaign(
        id = info.id,
        name = info.name,
        description = "",
        type = Campaign.Type.from(info.campaignType),
        progress = CampaignProgress(percentage = 0, completed = 0, total = 0),
        nextHealthActivity = null,
        qualifiesForRewardProgram = info.qualifiesForRewardProgram
    )
}

/**
 * qualifiesForRewardProgram is always false here, unlike the CampaignInfo mapping, which copies
 * it.
 */
private fun CampaignItemResponse.toCampaign() = Campaign(
    id = program.programId,
    name = program.name,
    description = program.description,
    progress = getCampaignProgress(this),
    nextHealthActivity = getNextHealthActivity(this),
    type = Campaign.Type.from(program.campaignType),
    qualifiesForRewardProgram = false
)

/**
 * The percentage comes from the server as is, not recomputed from completed and total.
 */
private fun getCampaignProgress(campaign: CampaignItemResponse): CampaignProgress =
    CampaignProgress(
        percentage = campaign.program.completedActivityProgressPercentage,
        completed = campaign.program.activityStatusCounts.completed,
        total = campaign.program.totalActivitiesCount
    )

private fun getNextHealthActivity(campaign: CampaignItemResponse): HealthActivity? =
    campaign.nextActivity?.toHealthActivity()

fun List<CampaignItemResponse>.toCampaigns(): List<Campaign> = this.map { it.toCampaign() }
