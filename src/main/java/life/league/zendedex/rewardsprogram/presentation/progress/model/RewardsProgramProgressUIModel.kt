package life.league.zendedex.rewardsprogram.presentation.progress.model

// list of campaigns
internal data class RewardsProgramProgressUIModel(
    val campaigns: List<HealthCampaignUIModel>
)
