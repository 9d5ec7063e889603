/*
 * Builds the overview section for a campaign, where each subsection is optional and is produced
 * only when its source attributes are complete. The assembled model is checked with isEmpty, and a
 * missing-data exception replaces it when that check passes, so callers never receive a model that
 * reports itself empty.
 */
package life.league.zendedex.rewardsprogram.presentation.program.mapper

import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.zendedex.rewardsprogram.domain.models.RewardsProgramCampaign
import life.league.zendedex.rewardsprogram.presentation.exception.RewardsProgramMissingDataException
import life.league.zendedex.rewardsprogram.presentation.overview.model.RewardsProgramOverviewUIModel
import life.league.zendedex.rewardsprogram.presentation.overview.model.RewardsProgramOverviewUIModel.AchievementData
import life.league.zendedex.rewardsprogram.presentation.overview.model.RewardsProgramOverviewUIModel.CreatedByData
import life.league.zendedex.rewardsprogram.presentation.overview.model.RewardsProgramOverviewUIModel.DisclaimerData
import life.league.zendedex.rewardsprogram.presentation.overview.model.RewardsProgramOverviewUIModel.ProgramRulesData

class RewardsProgramOverviewUIModelMapper {
    /**
     * A present logotype yields the section even when it is an empty string; only a null in the
     * attribute chain drops it.
     */
    private fun buildCreatedByData(campaign: RewardsProgramCampaign): CreatedByData? =
        campaign.contentProviderAttributes?.logotype?.let {
            CreatedByData(it)
        }

    private fun buildDisclaimerData(campaign: RewardsProgramCampaign): DisclaimerData? =
        campaign.bannerComponentAttributes?.let {

            // All three fields, title, icon and rich text, must be non-null and non-empty; if any
            // one is missing, the whole disclaimer is dropped rather than shown in part.
            val fieldsToCheck = listOf(it.title, it.iconUrl, it.richText)
            if (fieldsToCheck.all { !it.isNullOrEmpty() }) {
                DisclaimerData(
                    title = it.title,
                    iconImageUrl = it.iconUrl,
                    description = it.richText
                )
            } else {
                null
            }
        }

    private fun buildAchievementData(campaign: RewardsProgramCampaign): AchievementData? =
        campaign.achievementsComponentAttributes?.let {

            // The same all-or-nothing rule as the disclaimer applies, but it checks the plain text
            // field instead of the rich text.
            val fieldsToCheck = listOf(it.title, it.iconUrl, it.text)
            if (fieldsToCheck.all { !it.isNullOrEmpty() }) {
                AchievementData(
                    title = it.title,
                    badgeImageUrl = it.iconUrl,
                    description = it.text
                )
            } else {
                null
            }
        }

    private fun buildProgramRulesData(campaign: RewardsProgramCampaign): ProgramRulesData? =
        campaign.programRules.takeIf { it.isNotNullOrEmpty() }?.let {
            ProgramRulesData(
                richText = it
            )
        }

    fun map(campaign: RewardsProgramCampaign): RewardsProgramOverviewUIModel {
        // Missing description text becomes an empty string rather than null before the isEmpty
        // check below.
        return RewardsProgramOverviewUIModel(
            richText = campaign.richTextDescription.orEmpty(),
            programRules = buildProgramRulesData(campaign),
            createdBy = buildCreatedByData(campaign),
            achievement = buildAchievementData(campaign),
            disclaimer = buildDisclaimerData(campaign)
        ).takeIf { !it.isEmpty() }
            ?: throw RewardsProgramMissingDataException.Overview()
    }
}
