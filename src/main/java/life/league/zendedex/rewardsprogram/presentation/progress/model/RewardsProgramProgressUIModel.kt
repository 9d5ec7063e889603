package life.league.zendedex.rewardsprogram.presentation.progress.model

// list of campaigns
data class RewardsProgramProgressUIModel(
    val campaigns: List<HealthCampaignUIModel>
)
