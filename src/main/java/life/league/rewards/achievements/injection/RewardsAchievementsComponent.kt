package life.league.rewards.achievements.injection

import androidx.lifecycle.ViewModelProvider
import life.league.rewards.achievements.data.repository.RedeemRewardsRepository
import life.league.rewards.achievements.presentation.AchievementsLifecycleCallback
import life.league.rewards.core.injection.RewardsCoreComponent

/**
 * Extends the core component, so an implementation has to supply every core member too. The
 * default implementation does this by delegation.
 */
interface RewardsAchievementsComponent: RewardsCoreComponent {

    override val viewModelFactory: ViewModelProvider.Factory

    fun provideRedeemRewardsRepository(): RedeemRewardsRepository
    fun provideAchievementsLifecycleCallback(): AchievementsLifecycleCallback
    fun setFetchAndSyncAchievementsInstance()
    
    companion object {
        // Each call builds a new implementation, so lazily held repositories are never shared
        // between components.
        fun create(rewardsCoreComponent: RewardsCoreComponent): RewardsAchievementsComponent =
            RewardsAchievementsComponentImpl(rewardsCoreComponent)
    }
}
