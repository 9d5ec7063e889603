/*
 * Builds the achievements graph by forwarding every core member to the supplied core component and
 * adding achievements objects on top. The three repositories are each created lazily, once per
 * component, and then shared. Use cases, APIs and view models are built fresh on every request.
 * Each view model comes from one initializer in the factory, keyed by its class, so a class with
 * no initializer here cannot be created through it.
 */
package life.league.rewards.achievements.injection

import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import life.league.core.localdatasource.SessionPreferencesDataSource
import life.league.rewards.achievements.data.api.AchievementsAPI
import life.league.rewards.achievements.data.api.RedeemRewardsAPI
import life.league.rewards.achievements.data.repository.AchievementsPointsRepository
import life.league.rewards.achievements.data.repository.AchievementsRepository
import life.league.rewards.achievements.data.repository.RedeemRewardsRepository
import life.league.rewards.achievements.domain.usecase.AchievementUseCase
import life.league.rewards.achievements.domain.usecase.GetPCHFeatureFlagUseCase
import life.league.rewards.achievements.domain.usecase.MilestoneTrackerUseCase
import life.league.rewards.achievements.domain.usecase.RecentAchievementUseCase
import life.league.rewards.achievements.domain.usecase.RedeemRewardsUseCase
import life.league.rewards.achievements.presentation.AchievementsLifecycleCallback
import life.league.rewards.achievements.presentation.activitycompletion.ActivityCompletionViewModel
import life.league.rewards.achievements.presentation.milestonetracker.MilestoneTrackerViewModel
import life.league.rewards.achievements.presentation.points.PointsViewModel
import life.league.rewards.achievements.presentation.recentlyearned.RecentAchievementsViewModel
import life.league.rewards.achievements.presentation.redeem.RedeemRewardViewModel
import life.league.rewards.achievements.presentation.viewallachievements.ViewAllAchievementsViewModel
import life.league.rewards.core.injection.RewardsCoreComponent

internal class RewardsAchievementsComponentImpl(private val coreComponent: RewardsCoreComponent) :
    RewardsAchievementsComponent,
    RewardsCoreComponent by coreComponent {

    /**
     * Built on first use by whichever of the achievement, milestone or recent use cases comes
     * first, then shared by all of them; Kotlin's default lazy synchronizes that first creation.
     */
    private val achievementsRepository: AchievementsRepository by lazy {
        AchievementsRepository(provideAchievementsAPI())
    }

    /**
     * The same instance is exposed publicly and handed to every RedeemRewardsUseCase.
     */
    private val redeemRewardsRepository: RedeemRewardsRepository by lazy {
        RedeemRewardsRepository(provideRedeemRewardsAPI())
    }

    /**
     * The data source and the repository receive their session utils from separate
     * provideSessionUtils calls on the core component.
     */
    private val achievementsPointsRepository: AchievementsPointsRepository by lazy {
        AchievementsPointsRepository(
            dataSource = SessionPreferencesDataSource(
                context = provideContext(),
                filename = "life.league.rewards",
                sessionUtils = provideSessionUtils()
            ),
            sessionUtils = provideSessionUtils()
        )
    }

    /**
     * Each initializer runs only when its view model is missing from the requesting store, so
     * every view model gets its own use case, while the repositories behind it are shared.
     */
    override val viewModelFactory = viewModelFactory {
        initializer {
            ViewAllAchievementsViewModel(provideAchievementUseCase())
        }
        initializer {
            MilestoneTrackerViewModel(provideMilestoneTrackerUseCase())
        }
        initializer {
            RecentAchievementsViewModel(provideRecentAchievementUseCase())
        }
        initializer {
            RedeemRewardViewModel(provideRedeemRewardsUseCase())
        }
        initializer {
            PointsViewModel(provideGetPCHFeatureFlagUseCase())
        }
    }

    /**
     * The view model is built outside the factory, so no ViewModelStore holds it. The call
     * resolves to the core interface's one-argument overload, which delegation forwards to
     * coreComponent.
     */
    override fun setFetchAndSyncAchievementsInstance() {
        return setFetchAndSyncAchievementsInstance(
            ActivityCompletionViewModel(
                achievementUseCase = provideAchievementUseCase(),
                achievementsPointsRepository = provideAchievementsPointsRepository(),
                isAchievementsEnabledUseCase = provideIsAchievementsEnabledUseCase(),
                isEventsUpdatesEnabledUseCase = provideIsEventsUpdatesEnabledUseCase()
            )
        )
    }

    /**
     * A new use case on each call, always over the shared lazy repository.
     */
    private fun provideAchievementUseCase() =
        AchievementUseCase(provideAchievementsRepository())

    /**
     * Called only once per component, from the lazy achievementsRepository initializer.
     */
    private fun provideAchievementsAPI(): AchievementsAPI =
        AchievementsAPI(provideAPI())

    private fun provideAchievementsPointsRepository(): AchievementsPointsRepository =
        achievementsPointsRepository

    private fun provideAchievementsRepository(): AchievementsRepository =
        achievementsRepository

    /**
     * A new callback on each call, wrapping whatever the core component's
     * provideFetchAndSyncAchievements returns.
     */
    override fun provideAchievementsLifecycleCallback(): AchievementsLifecycleCallback =
        AchievementsLifecycleCallback(provideFetchAndSyncAchievements())

    override fun provideRedeemRewardsRepository(): RedeemRewardsRepository =
        redeemRewardsRepository

    /**
     * Reads settings from the core component; PointsViewModel is the only user.
     */
    private fun provideGetPCHFeatureFlagUseCase() =
        GetPCHFeatureFlagUseCase(provideRewardsSettings())

    private fun provideMilestoneTrackerUseCase() =
        MilestoneTrackerUseCase(provideAchievementsRepository())

    private fun provideRecentAchievementUseCase() =
        RecentAchievementUseCase(provideAchievementsRepository())

    /**
     * Called only once per component, from the lazy redeemRewardsRepository initializer.
     */
    private fun provideRedeemRewardsAPI() =
        RedeemRewardsAPI(provideAPI())

    /**
     * Goes through the public provider so it shares the lazily built repository.
     */
    private fun provideRedeemRewardsUseCase(): RedeemRewardsUseCase =
        RedeemRewardsUseCase(provideRedeemRewardsRepository())
}
