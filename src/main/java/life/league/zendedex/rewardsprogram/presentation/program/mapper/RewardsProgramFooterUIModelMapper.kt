/*
 * Builds the optional footer shown after a campaign has ended, from its ended-component
 * attributes.
 */
package life.league.zendedex.rewardsprogram.presentation.program.mapper

import life.league.zendedex.rewardsprogram.domain.models.RewardsProgramCampaign
import life.league.zendedex.rewardsprogram.presentation.program.model.RewardsProgramFooterUIModel

class RewardsProgramFooterUIModelMapper(
    private val dateMapper: RewardsProgramDateMapper
) {
    fun map(campaign: RewardsProgramCampaign): RewardsProgramFooterUIModel? {
        return with(campaign) {
            // The result is null when there are no ended attributes or when either date is
            // missing, because isCurrentDateInBetween then returns false; a missing title, text or
            // icon becomes an empty string rather than dropping the footer.
            endedComponentAttributes
                .takeIf { dateMapper.isCurrentDateInBetween(endDate, visibilityEndDate) } // Shown only between the end date and the visibility end date
                ?.let {
                    RewardsProgramFooterUIModel(
                        title = it.title.orEmpty(),
                        body = it.richText.orEmpty(),
                        image = it.iconUrl.orEmpty()
                    )
                }
        }
    }
}
