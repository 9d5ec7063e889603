/*
 * Immutable display data for one tier section, which is itself a HealthCampaignUIModel holding
 * child models, with nested progress and congratulations types.
 */
package life.league.zendedex.rewardsprogram.presentation.progress.model

data class TierSectionUIModel(
    val title: String,
    val description: String?,
    val progress: ProgressUIModel?,
    val congratsMessage: CongratsMessageUIModel?,
    val status: HealthCampaignUIModel.Status?,
    val date: DateUIModel? = null,
    override val children: List<HealthCampaignUIModel>
) : HealthCampaignUIModel {

    /**
     * Progress is stored as given, not computed from earnedPoints and pointsCap.
     */
    data class ProgressUIModel(
        val iconRes: Int,
        val iconURL: String? = null,
        val earnedPoints: Int,
        val pointsCap: Int,
        val textRes: Int,
        val progress: Float
    )

    data class CongratsMessageUIModel(
        val icon: String?,
        val description: String?
    )
}
