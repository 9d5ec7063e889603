/*
 * Assembles the full details screen model for one campaign by passing it to the header, overview,
 * progress and footer mappers and adding an analytics record built from the campaign's identity
 * fields.
 */
package life.league.zendedex.rewardsprogram.presentation.program.mapper

import life.league.zendedex.rewardsprogram.domain.models.RewardsProgramCampaign
import life.league.zendedex.rewardsprogram.presentation.program.model.RewardsProgramAnalytics
import life.league.zendedex.rewardsprogram.presentation.program.model.RewardsProgramDetailsUIModel

class RewardsProgramDetailsUIModelMapper(
    private val headerMapper: RewardsProgramHeaderUIModelMapper,
    private val overviewMapper: RewardsProgramOverviewUIModelMapper,
    private val progressMapper: RewardsProgramProgressUIModelMapper,
    private val footerMapper: RewardsProgramFooterUIModelMapper
) {
    private fun mapAnalytics(campaign: RewardsProgramCampaign) =
        RewardsProgramAnalytics(
            campaignName = campaign.name,
            campaignId = campaign.campaignId,
            campaignType = campaign.type,
            campaignStatus = campaign.status
        )

    /**
     * Arguments are evaluated in the order written, so a missing-data exception from the header
     * mapper stops the overview mapper from running, and either exception leaves map without a
     * result.
     */
    fun map(
        campaign: RewardsProgramCampaign,
        userTimeZone: String
    ) = RewardsProgramDetailsUIModel(
        header = headerMapper.map(campaign, userTimeZone),
        overview = overviewMapper.map(campaign),
        progress = progressMapper.map(campaign, userTimeZone),
        footer = footerMapper.map(campaign),
        analytics = mapAnalytics(campaign)
    )
}
