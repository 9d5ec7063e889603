/*
 * Builds the header model for a group section of a rewards campaign and attaches an already mapped
 * list of child models. Children are passed in, so the caller must map the activities first; this
 * mapper never inspects them. Points and the status message are optional and come out null when
 * the campaign lacks progress or completion attributes. An empty campaign name throws a Parent
 * missing data exception.
 */
package life.league.zendedex.rewardsprogram.presentation.progress.mapper

import life.league.zendedex.R
import life.league.zendedex.rewardsprogram.domain.models.RewardsProgramCampaign
import life.league.zendedex.rewardsprogram.presentation.exception.RewardsProgramMissingDataException
import life.league.zendedex.rewardsprogram.presentation.program.mapper.RewardsProgramDateMapper
import life.league.zendedex.rewardsprogram.presentation.progress.model.GroupSectionUIModel
import life.league.zendedex.rewardsprogram.presentation.progress.model.HealthCampaignUIModel

class GroupSectionUIModelMapper(
    private val dateMapper: RewardsProgramDateMapper,
) {

    /**
     * current and threshold are copied as they are; unlike the tier mapper, no percentage is
     * computed here.
     */
    private fun getEarnedPoints(campaign: RewardsProgramCampaign?): GroupSectionUIModel.EarnedPointUIModel? =
        campaign?.campaignProgress?.let {
            GroupSectionUIModel.EarnedPointUIModel(
                iconAsset = R.drawable.health_journey_rewardsprogram_points,
                iconUrl = it.iconUrl,
                text = R.plurals.health_journey_rewardsprogram_total_points,
                current = it.current,
                threshold = it.threshold,
            )
        }

    /**
     * The completion attributes are used without checking their fields, so empty title or text
     * still produce a message model.
     */
    private fun getStatusMessage(campaign: RewardsProgramCampaign?): GroupSectionUIModel.StatusMessageUIModel? =
        campaign?.completedComponentAttributes?.let {
            GroupSectionUIModel.StatusMessageUIModel(
                titleIcon = it.iconUrl,
                titleText = it.title,
                description = it.richText,
            )
        }

    fun map(
        campaign: RewardsProgramCampaign,
        children: List<HealthCampaignUIModel>,
        timeZone: String,
    ): HealthCampaignUIModel =
        GroupSectionUIModel(
            title = campaign.name.takeIf { it.isNotEmpty() } ?: throw RewardsProgramMissingDataException.Parent(),
            description = campaign.richTextDescription,
            status = HealthCampaignUIModel.Status.get(campaign.status),
            statusMessage = getStatusMessage(campaign),
            earnedPoint = getEarnedPoints(campaign),
            date = dateMapper.map(campaign, timeZone),
            children = children,
        )

}
