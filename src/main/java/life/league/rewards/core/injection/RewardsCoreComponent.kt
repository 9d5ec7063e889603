/*
 * Declares the rewards dependency container, which hands out settings, resources, navigator,
 * analytics, user data, session, context, API and feature-flag use cases. A component is built
 * through create, and code reaches the one held by RewardsCore through getCoreComponent. Fragments
 * get view models through coreComponentViewModel, which throws RewardsNotInitializedException when
 * no component is held.
 */
package life.league.rewards.core.injection

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import life.league.core.analytics.AnalyticsTracker
import life.league.core.repository.UserRepository
import life.league.core.util.SessionUtils
import life.league.networking.socket.API
import life.league.rewards.core.InternalRewardsDrawables
import life.league.rewards.core.InternalRewardsRaws
import life.league.rewards.core.InternalRewardsSettings
import life.league.rewards.core.contracts.RewardsFetchAndSyncAchievementsContract
import life.league.rewards.core.navigation.InternalRewardsNavigator
import life.league.rewards.core.usecase.IsAchievementsEnabledUseCase
import life.league.rewards.core.usecase.IsEventsUpdatesEnabledUseCase
import life.league.rewards.core.usecase.IsRewardPointsEnabledUseCase
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import life.league.rewards.core.RewardsCore
import life.league.rewards.core.exceptions.RewardsNotInitializedException

interface RewardsCoreComponent {

    val viewModelFactory: ViewModelProvider.Factory

    /**
     * Composable variants are for use inside compositions; the provide methods below return the
     * same objects to non-Compose callers.
     */
    @Composable
    fun getRewardsSettings(): InternalRewardsSettings

    @Composable
    fun getRewardsDrawables(): InternalRewardsDrawables

    @Composable
    fun getRewardsRaws(): InternalRewardsRaws

    fun provideRewardsSettings(): InternalRewardsSettings
    fun provideRewardsDrawables(): InternalRewardsDrawables
    fun provideRewardsRaws(): InternalRewardsRaws
    fun provideNavigator(): InternalRewardsNavigator
    fun provideAnalyticsTracker(): AnalyticsTracker
    fun provideUserRepository(): UserRepository
    fun provideSessionUtils(): SessionUtils
    fun provideContext(): Context
    fun provideIsAchievementsEnabledUseCase(): IsAchievementsEnabledUseCase
    fun provideIsPointsEnabledUseCase(): IsRewardPointsEnabledUseCase
    fun provideIsEventsUpdatesEnabledUseCase(): IsEventsUpdatesEnabledUseCase
    /**
     * The fetch-and-sync instance is not a create argument; in the implementation from create,
     * provideFetchAndSyncAchievements throws until this setter has been called.
     */
    fun setFetchAndSyncAchievementsInstance(instance: RewardsFetchAndSyncAchievementsContract)
    fun provideFetchAndSyncAchievements(): RewardsFetchAndSyncAchievementsContract
    fun provideAPI(): API

    companion object {
        /**
         * Each call builds a new RewardsCoreComponentImpl, so lazily built use cases and the
         * fetch-and-sync instance belong to that one component.
         */
        fun create(
            rewardsSettings: InternalRewardsSettings,
            rewardsDrawables: InternalRewardsDrawables,
            rewardsRaws: InternalRewardsRaws,
            rewardsNavigator: InternalRewardsNavigator,
            analyticsTracker: AnalyticsTracker,
            userRepository: UserRepository,
            sessionUtils: SessionUtils,
            context: Context,
            api: API
        ): RewardsCoreComponent = RewardsCoreComponentImpl(
            rewardsSettings = rewardsSettings,
            rewardsDrawables = rewardsDrawables,
            rewardsRaws = rewardsRaws,
            rewardsNavigator = rewardsNavigator,
            analyticsTracker = analyticsTracker,
            userRepository = userRepository,
            sessionUtils = sessionUtils,
            context = context,
            api = api
        )
    }
}

/**
 * The factory lambda runs only when the view model is first read, so declaring the property before
 * setup is allowed; reading it with no component throws.
 */
inline fun <reified VM : ViewModel> Fragment.coreComponentViewModel(): Lazy<VM> =
    viewModels { getCoreComponent()?.viewModelFactory ?: throw RewardsNotInitializedException() }

/**
 * Returns whatever RewardsCore.coreComponent currently holds, which may be null, so callers must
 * handle the null case.
 */
fun getCoreComponent(): RewardsCoreComponent? {
    return RewardsCore.coreComponent
}
