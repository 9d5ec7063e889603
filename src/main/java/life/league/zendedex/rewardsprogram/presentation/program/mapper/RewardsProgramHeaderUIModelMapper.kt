/*
 * Builds the header model for a campaign and fails with a missing-data exception when the program
 * image is absent. Dates are formatted through the shared date mapper with the given time zone,
 * the reward comes from campaign progress, and a completion message is added only for non-tier
 * campaigns that carry completed-component rich text.
 */
package life.league.zendedex.rewardsprogram.presentation.program.mapper

import life.league.zendedex.rewardsprogram.domain.models.RewardsProgramCampaign
import life.league.zendedex.rewardsprogram.presentation.exception.RewardsProgramMissingDataException
import life.league.zendedex.rewardsprogram.presentation.program.model.RewardsProgramHeaderUIModel
import life.league.zendedex.rewardsprogram.presentation.program.model.RewardsProgramHeaderUIModel.StatusMessage

class RewardsProgramHeaderUIModelMapper(
    private val dateMapper: RewardsProgramDateMapper
) {
    /**
     * A tier campaign never gets a message, whatever its attributes hold; the icon URL is passed
     * on even when it is null.
     */
    private fun buildCompletionStatusMessage(
        campaign: RewardsProgramCampaign,
        isTier: Boolean
    ): StatusMessage? =
        if (!isTier && campaign.completedComponentAttributes?.richText != null) {
            StatusMessage(
                description = campaign.completedComponentAttributes.richText,
                iconUrl = campaign.completedComponentAttributes.iconUrl
            )
        } else {
            null
        }

    fun map(
        campaign: RewardsProgramCampaign?,
        timeZone: String
    ): RewardsProgramHeaderUIModel {
        // A null campaign also throws here; after this check, both campaign and programImage are
        // smart-cast to non-null.
        if (campaign?.programImage == null) {
            throw RewardsProgramMissingDataException.Header()
        }

        val startDate = dateMapper.format(campaign.startDate, timeZone)
        val endDate = dateMapper.format(campaign.endDate, timeZone)
        val completionDate = dateMapper.format(campaign.completionDate, timeZone)
        val status = RewardsProgramHeaderUIModel.Status.get(campaign.status)
        // A null flag counts as false.
        val displayGlobalProgress = campaign.displayGlobalProgress == true
        // The reward stays null when there is no campaign progress; current and threshold are
        // copied as the earned and available values.
        val reward = campaign.campaignProgress?.let { reward ->
            RewardsProgramHeaderUIModel.Reward(
                iconUrl = reward.iconUrl.toString(),
                earnedValue = reward.current,
                availableValue = reward.threshold
            )
        }
        // A missing header icon or title becomes an empty string instead of causing a failure.
        val type = RewardsProgramHeaderUIModel.RewardsProgramType(
            iconUrl = campaign.programHeaderIcon.orEmpty(),
            title = campaign.programHeader.orEmpty()
        )
        val statusMessage = buildCompletionStatusMessage(campaign, campaign.isTier)

        return RewardsProgramHeaderUIModel(
            programType = type,
            status = status,
            imageUrl = campaign.programImage,
            title = campaign.name,
            displayGlobalProgress = displayGlobalProgress,
            startDate = startDate,
            endDate = endDate,
            completionDate = completionDate,
            reward = reward,
            statusMessage = statusMessage
        )
    }
}
