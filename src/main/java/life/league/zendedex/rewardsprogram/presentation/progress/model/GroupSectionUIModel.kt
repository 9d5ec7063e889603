/*
 * A titled group node in the campaign tree, carrying an optional status, status message, earned
 * points and date alongside its nested children.
 */
package life.league.zendedex.rewardsprogram.presentation.progress.model

data class GroupSectionUIModel(
    val title: String,
    val description: String?,
    val status: HealthCampaignUIModel.Status?,
    val statusMessage: StatusMessageUIModel?,
    val earnedPoint: EarnedPointUIModel?,
    val date: DateUIModel?,
    override val children: List<HealthCampaignUIModel>
) : HealthCampaignUIModel {

    data class StatusMessageUIModel(
        val titleIcon: String?,
        val titleText: String?,
        val description: String?
    )

    /**
     * Point progress is held as current against threshold, with an integer asset icon and an
     * optional icon URL.
     */
    data class EarnedPointUIModel(
        val iconAsset: Int,
        val iconUrl: String?,
        val text: Int?,
        val current: Int,
        val threshold: Int
    )
}
