/*
 * Defines the achievements dependency graph on top of the core rewards graph and lets fragments
 * and composables get view models from it. Both view model helpers read the component from
 * RewardsAchievements only when a factory is needed, so that component has to be available by
 * then.
 */
package life.league.rewards.achievements.injection

import androidx.lifecycle.ViewModelProvider
import life.league.rewards.achievements.data.repository.RedeemRewardsRepository
import life.league.rewards.achievements.presentation.AchievementsLifecycleCallback
import life.league.rewards.core.injection.RewardsCoreComponent
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import life.league.rewards.achievements.RewardsAchievements

interface RewardsAchievementsComponent: RewardsCoreComponent {

    override val viewModelFactory: ViewModelProvider.Factory

    fun provideRedeemRewardsRepository(): RedeemRewardsRepository
    fun provideAchievementsLifecycleCallback(): AchievementsLifecycleCallback
    /**
     * Returns nothing. The implementation builds a new instance on every call and passes it to the
     * core component's overload of the same name.
     */
    fun setFetchAndSyncAchievementsInstance()
    
    companion object {
        // The returned implementation delegates every core member to the given component.
        fun create(rewardsCoreComponent: RewardsCoreComponent): RewardsAchievementsComponent =
            RewardsAchievementsComponentImpl(rewardsCoreComponent)
    }
}

/**
 * Nothing is resolved here: factoryProducer runs only on first access of the returned Lazy, and
 * the view model is scoped to this fragment's store.
 */
inline fun <reified VM : ViewModel> Fragment.achievementsComponentViewModel(): Lazy<VM> {
    return viewModels(
        factoryProducer = { getAchievementsComponent().viewModelFactory }
    )
}

@Composable
inline fun <reified VM : ViewModel> achievementsComponentViewModel(): VM {
    return viewModel(
        factory = getAchievementsComponent().viewModelFactory
    )
}

fun getAchievementsComponent() =
    RewardsAchievements.achievementsComponent

// Distinct JVM name: getAchievementsComponent() above has the same signature.
internal val achievementsComponent: RewardsAchievementsComponent
    @JvmName("internalAchievementsComponent")
    get() = RewardsAchievements.achievementsComponent
