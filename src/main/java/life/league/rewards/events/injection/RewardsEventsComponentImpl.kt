/*
 * Builds the events feature's own objects and hands every other dependency back to the wrapped
 * core component. The view model factory assembles an EventsViewModel from the core feature-flag
 * use cases, a shared listen-to-events use case, a fresh events queue and the core analytics
 * tracker. The use case and both repositories are lazy, so each is built at most once per
 * component instance, and the API is requested from the core component only when the default
 * repository is first needed. The remaining overrides delegate straight to the core component
 * without caching anything here.
 */
package life.league.rewards.events.injection

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import life.league.core.analytics.AnalyticsTracker
import life.league.core.repository.UserRepository
import life.league.core.util.SessionUtils
import life.league.networking.socket.API
import life.league.rewards.core.InternalRewardsDrawables
import life.league.rewards.core.InternalRewardsRaws
import life.league.rewards.core.InternalRewardsSettings
import life.league.rewards.core.contracts.RewardsFetchAndSyncAchievementsContract
import life.league.rewards.core.injection.RewardsCoreComponent
import life.league.rewards.core.navigation.InternalRewardsNavigator
import life.league.rewards.core.usecase.IsAchievementsEnabledUseCase
import life.league.rewards.core.usecase.IsEventsUpdatesEnabledUseCase
import life.league.rewards.core.usecase.IsRewardPointsEnabledUseCase
import life.league.rewards.events.data.repository.DefaultEventsRepository
import life.league.rewards.events.data.repository.MockEventsRepository
import life.league.rewards.events.domain.repository.EventsRepository
import life.league.rewards.events.domain.usecases.ListenToEventsUseCase
import life.league.rewards.events.presentation.EventsLifecycleCallback
import life.league.rewards.events.presentation.viewmodel.DefaultEventsQueue
import life.league.rewards.events.presentation.viewmodel.EventsQueue
import life.league.rewards.events.presentation.viewmodel.EventsViewModel

internal class RewardsEventsComponentImpl(

    private val rewardsCoreComponent: RewardsCoreComponent

) : RewardsEventsComponent {

    /**
     * The initializer lambda runs only when a view model is requested, by which time the lazy
     * properties declared below are initialized; calling the providers directly in this property's
     * initializer would read them before they are set. Each EventsViewModel created gets a new
     * queue but the same use case instance.
     */
    override val viewModelFactory: ViewModelProvider.Factory =

        viewModelFactory {

            initializer {

                EventsViewModel(

                    isAchievementsEnabledUseCase = provideIsAchievementsEnabledUseCase(),

                    isEventsUpdatesEnabledUseCase = provideIsEventsUpdatesEnabledUseCase(),

                    listenToEventsUseCase = provideListenToEventsUseCase(),

                    eventsQueue = provideEventsQueue(),

                    analyticsTracker = provideAnalyticsTracker()
                )
            }
        }

    /**
     * Built on first use and then reused; it passes isDebugBuild = false, which makes
     * provideEventsRepository return the API-backed repository.
     */
    private val listenToEventsUseCase by lazy {

        ListenToEventsUseCase(
            repository = provideEventsRepository(isDebugBuild = false)
        )
    }

    /**
     * Not cached, so every call returns a new queue and no two view models share one.
     */
    private fun provideEventsQueue(): EventsQueue = DefaultEventsQueue()

    /**
     * Lazy so that provideAPI is called on the core component only when this repository is first
     * used, after which the same instance is returned.
     */
    private val defaultEventsRepository by lazy {
        DefaultEventsRepository(
            api = provideAPI()
        )
    }

    private val mockEventsRepository by lazy {
        MockEventsRepository()
    }

    /**
     * Returns the mock repository when isDebugBuild is true and the API-backed one otherwise; both
     * are lazy, so repeated calls with the same flag return the same instance.
     */
    private fun provideEventsRepository(isDebugBuild: Boolean): EventsRepository {

        return if (isDebugBuild) mockEventsRepository else defaultEventsRepository
    }

    /**
     * A new callback is built on every call, each holding the navigator the core component returns
     * at that moment.
     */
    override fun provideEventsLifecycleCallback(): EventsLifecycleCallback {

        return EventsLifecycleCallback(

            rewardsNavigator = provideNavigator()
        )
    }

    private fun provideListenToEventsUseCase(): ListenToEventsUseCase = listenToEventsUseCase

    /**
     * These Composable overrides just forward to the core component, so like any Composable they
     * can be called only from composition.
     */
    @Composable
    override fun getRewardsDrawables(): InternalRewardsDrawables =

        rewardsCoreComponent.getRewardsDrawables()

    @Composable
    override fun getRewardsRaws(): InternalRewardsRaws =

        rewardsCoreComponent.getRewardsRaws()

    @Composable
    override fun getRewardsSettings(): InternalRewardsSettings =

        rewardsCoreComponent.getRewardsSettings()

    /**
     * Each provider from here on forwards to the core component on every call, so its results
     * match what the core component returns at that time.
     */
    override fun provideAPI(): API =

        rewardsCoreComponent.provideAPI()

    override fun provideAnalyticsTracker(): AnalyticsTracker =

        rewardsCoreComponent.provideAnalyticsTracker()

    override fun provideContext(): Context =

        rewardsCoreComponent.provideContext()

    override fun provideFetchAndSyncAchievements(): RewardsFetchAndSyncAchievementsContract =

        rewardsCoreComponent.provideFetchAndSyncAchievements()

    /**
     * The getter above also reads from the core component, so this component keeps no copy of the
     * instance of its own.
     */
    override fun setFetchAndSyncAchievementsInstance(instance: RewardsFetchAndSyncAchievementsContract) {

        rewardsCoreComponent.setFetchAndSyncAchievementsInstance(instance = instance)
    }

    override fun provideIsAchievementsEnabledUseCase(): IsAchievementsEnabledUseCase =

        rewardsCoreComponent.provideIsAchievementsEnabledUseCase()

    override fun provideIsEventsUpdatesEnabledUseCase(): IsEventsUpdatesEnabledUseCase =

        rewardsCoreComponent.provideIsEventsUpdatesEnabledUseCase()

    override fun provideIsPointsEnabledUseCase(): IsRewardPointsEnabledUseCase =

        rewardsCoreComponent.provideIsPointsEnabledUseCase()

    override fun provideNavigator(): InternalRewardsNavigator =

        rewardsCoreComponent.provideNavigator()

    override fun provideRewardsDrawables(): InternalRewardsDrawables =

        rewardsCoreComponent.provideRewardsDrawables()

    override fun provideRewardsRaws(): InternalRewardsRaws =

        rewardsCoreComponent.provideRewardsRaws()

    override fun provideRewardsSettings(): InternalRewardsSettings =

        rewardsCoreComponent.provideRewardsSettings()

    override fun provideSessionUtils(): SessionUtils =

        rewardsCoreComponent.provideSessionUtils()

    override fun provideUserRepository(): UserRepository =

        rewardsCoreComponent.provideUserRepository()
}
