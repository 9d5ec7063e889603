/*
 * Holds the dependencies passed to create and returns them unchanged from the provide methods.
 * Three feature-flag use cases are built lazily from the shared userRepository, each once per
 * component on first request. The Composable getters wrap the provide methods in remember. The
 * fetch-and-sync achievements instance is stored only after setFetchAndSyncAchievementsInstance.
 */
package life.league.rewards.core.injection

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import kotlin.properties.Delegates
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

internal class RewardsCoreComponentImpl(
    private val rewardsSettings: InternalRewardsSettings,
    private val rewardsDrawables: InternalRewardsDrawables,
    private val rewardsRaws: InternalRewardsRaws,
    private val rewardsNavigator: InternalRewardsNavigator,
    private val analyticsTracker: AnalyticsTracker,
    private val userRepository: UserRepository,
    private val sessionUtils: SessionUtils,
    private val context: Context,
    private val api: API
) : RewardsCoreComponent {

    /**
     * Delegates.notNull throws IllegalStateException when read before the first write, so
     * provideFetchAndSyncAchievements fails until the setter runs; a later set replaces the stored
     * instance.
     */
    private var fetchAndSyncAchievements: RewardsFetchAndSyncAchievementsContract by Delegates.notNull()

    override val viewModelFactory: ViewModelProvider.Factory = InitializerViewModelFactoryBuilder().build()


    /**
     * remember keeps the first value at this call site for as long as it stays in the composition;
     * the provider returns a fixed field, so the same object comes back each time.
     */
    @Composable
    override fun getRewardsSettings(): InternalRewardsSettings = remember { provideRewardsSettings() }

    @Composable
    override fun getRewardsDrawables(): InternalRewardsDrawables = remember { provideRewardsDrawables() }

    @Composable
    override fun getRewardsRaws(): InternalRewardsRaws = remember { provideRewardsRaws() }

    override fun provideRewardsSettings(): InternalRewardsSettings = rewardsSettings
    override fun provideRewardsDrawables(): InternalRewardsDrawables = rewardsDrawables
    override fun provideRewardsRaws(): InternalRewardsRaws = rewardsRaws
    override fun provideNavigator(): InternalRewardsNavigator = rewardsNavigator
    override fun provideAnalyticsTracker(): AnalyticsTracker = analyticsTracker
    override fun provideUserRepository(): UserRepository = userRepository
    override fun provideSessionUtils(): SessionUtils = sessionUtils
    override fun provideContext(): Context = context
    /**
     * These return the lazy properties declared below; the first call builds the use case and
     * later calls reuse it.
     */
    override fun provideIsAchievementsEnabledUseCase(): IsAchievementsEnabledUseCase = isAchievementsEnabledUseCase
    override fun provideIsPointsEnabledUseCase(): IsRewardPointsEnabledUseCase = isPointsEnabledUseCase
    override fun provideIsEventsUpdatesEnabledUseCase(): IsEventsUpdatesEnabledUseCase = isEventsUpdatesEnabledUseCase

    /**
     * No check is made on repeated calls; each call overwrites the previous instance.
     */
    override fun setFetchAndSyncAchievementsInstance(instance: RewardsFetchAndSyncAchievementsContract) {
        fetchAndSyncAchievements = instance
    }

    override fun provideFetchAndSyncAchievements(): RewardsFetchAndSyncAchievementsContract = fetchAndSyncAchievements

    override fun provideAPI(): API = api

    /**
     * by lazy initializes under synchronization by default, so concurrent first calls still yield
     * a single instance sharing the constructor's userRepository.
     */
    private val isAchievementsEnabledUseCase: IsAchievementsEnabledUseCase by lazy {
        IsAchievementsEnabledUseCase(
            userRepository = userRepository
        )
    }

    private val isPointsEnabledUseCase: IsRewardPointsEnabledUseCase by lazy {
        IsRewardPointsEnabledUseCase(
            userRepository = userRepository
        )
    }

    private val isEventsUpdatesEnabledUseCase: IsEventsUpdatesEnabledUseCase by lazy {
        IsEventsUpdatesEnabledUseCase(
            userRepository = userRepository
        )
    }
}
