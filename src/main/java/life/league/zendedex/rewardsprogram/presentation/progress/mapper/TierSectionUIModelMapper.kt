/*
 * Builds the tier section model for a rewards campaign: a points progress bar, an optional
 * congratulations message, the date and an already mapped list of child models supplied by the
 * caller. Each helper returns null when its campaign data is missing. The bar's percentage is
 * computed here from current points and the threshold. An empty campaign name throws a Parent
 * missing data exception.
 */
package life.league.zendedex.rewardsprogram.presentation.progress.mapper

import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.zendedex.R
import life.league.zendedex.rewardsprogram.domain.models.RewardsProgramCampaign
import life.league.zendedex.rewardsprogram.presentation.exception.RewardsProgramMissingDataException
import life.league.zendedex.rewardsprogram.presentation.program.mapper.RewardsProgramDateMapper
import life.league.zendedex.rewardsprogram.presentation.progress.model.HealthCampaignUIModel
import life.league.zendedex.rewardsprogram.presentation.progress.model.TierSectionUIModel

class TierSectionUIModelMapper(
    private val dateMapper: RewardsProgramDateMapper,
) {

    /**
     * A message is built only when both iconUrl and richText are non-empty; otherwise it returns
     * null.
     */
    private fun getCongratsMessage(campaign: RewardsProgramCampaign?): TierSectionUIModel.CongratsMessageUIModel? =
        campaign?.completedComponentAttributes?.let {
            it.takeIf { it.iconUrl.isNotNullOrEmpty() && it.richText.isNotNullOrEmpty() }
        }?.let {
            TierSectionUIModel.CongratsMessageUIModel(
                icon = it.iconUrl,
                description = it.richText,
            )
        }

    private fun getEarnedPoints(campaign: RewardsProgramCampaign?): TierSectionUIModel.ProgressUIModel? =
        campaign?.campaignProgress?.let {
            TierSectionUIModel.ProgressUIModel(
                iconRes = R.drawable.health_journey_rewardsprogram_points,
                iconURL = it.iconUrl,
                textRes = R.plurals.health_journey_rewardsprogram_total_points,
                earnedPoints = it.current,
                pointsCap = it.threshold,
                progress = it.current.toFloat() * MAX_PERCENT / it.threshold,
            )
        }

    fun map(
        campaign: RewardsProgramCampaign,
        children: List<HealthCampaignUIModel>,
        timeZone: String,
    ): HealthCampaignUIModel =
        TierSectionUIModel(
            title = campaign.name.takeIf { it.isNotEmpty() } ?: throw RewardsProgramMissingDataException.Parent(),
            description = campaign.richTextDescription,
            progress = getEarnedPoints(campaign),
            congratsMessage = getCongratsMessage(campaign),
            status = HealthCampaignUIModel.Status.get(campaign.status),
            date = dateMapper.map(campaign, timeZone),
            children = children,
        )

    /**
     * Scales the current/threshold ratio to the 0–100 range used for progress.
     */
    private companion object {  private const val MAX_PERCENT = 100 }

}
