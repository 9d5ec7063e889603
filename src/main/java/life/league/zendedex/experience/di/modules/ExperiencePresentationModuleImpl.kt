/*
 * Builds one lazily created ViewModelProvider.Factory that can construct four view models: the
 * journey landing router, the health program library, the journey landing screen and the
 * programs-and-challenges router. Each initializer block pulls its dependencies from the common
 * services, the repository module and the use-case module at the moment that view model is
 * requested. Where a view model needs navigation arguments, its block reads them from a
 * SavedStateHandle created from the CreationExtras passed in at creation time. The factory matches
 * the requested view model class against the registered initializers, so each class should be
 * registered only once.
 */
package life.league.zendedex.experience.di.modules

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import life.league.core.commonservices.LeagueCommonServices
import life.league.zendedex.challenges.challenge.repository.ChallengeRepository
import life.league.zendedex.experience.analytics.ExperienceLandingAnalyticsTracker
import life.league.zendedex.experience.contract.model.ExperienceExtensions
import life.league.zendedex.experience.presentation.landing.router.JourneyExperienceLandingRouterFragmentArgs
import life.league.zendedex.experience.presentation.landing.router.JourneyExperienceLandingRouterViewModel
import life.league.zendedex.experience.presentation.landing.view.JourneyExperienceLandingFragmentArgs
import life.league.zendedex.experience.presentation.landing.viewmodels.JourneyExperienceLandingViewModel
import life.league.zendedex.experience.presentation.programsandchallenges.router.ExperienceProgramsAndChallengesRouterFragmentArgs
import life.league.zendedex.experience.presentation.programsandchallenges.router.ExperienceProgramsAndChallengesRouterViewModel
import life.league.zendedex.programs.library.HealthProgramLibraryViewModel
import life.league.rewards.RewardsAdapter

/**
 * Constructor parameters are not stored as fields and are used only inside the lazy factory below.
 * challengesUseCaseRepository and adapter may be null, and both are passed on without any null
 * check.
 */
@StabilityInferred(parameters = 0)
class ExperiencePresentationModuleImpl(
    leagueCommonServices: LeagueCommonServices,
    challengesUseCaseRepository: ChallengeRepository?,
    repositoryModule: ExperienceRepositoryModule,
    useCaseModule: ExperienceUseCaseModule,
    extensions: ExperienceExtensions,
    adapter: RewardsAdapter? = null,
) : ExperiencePresentationModule {

    /**
     * Because of by lazy, the factory and its list of initializers are built on first access and
     * reused after that. The use-case and repository calls inside each initializer run only when a
     * view model of that class is actually created.
     */
    override val viewModelFactory: ViewModelProvider.Factory by lazy {
        viewModelFactory {
            initializer {
                // tabIndex comes from the router fragment's navigation arguments. This view model
                // must therefore be created with CreationExtras that carry the saved-state
                // registry owner and the view model store owner. Without them,
                // createSavedStateHandle throws.
                JourneyExperienceLandingRouterViewModel(
                    journeyExperienceFeatureFlagUseCase = useCaseModule.provideFetchJourneyExperienceFeatureFlagUseCase(),
                    journeyLandingMasonryFeatureFlagUseCase = useCaseModule.provideFetchJourneyLandingMasonryFeatureFlagUseCase(),
                    tabIndex = JourneyExperienceLandingRouterFragmentArgs.fromSavedStateHandle(this.createSavedStateHandle()).tabIndex
                )
            }

            initializer {
                // The program library receives the common analytics tracker directly and also
                // wrapped in its own ExperienceLandingAnalyticsTracker. The nullable challenge
                // repository reaches it only through the use case built from it.
                HealthProgramLibraryViewModel(
                    healthProgramsRepository = repositoryModule.provideHealthProgramsRepository(),
                    getJourneyManagerFeatureFlagUseCase = useCaseModule.provideGetJourneyManagerFeatureFlagUseCase(),
                    analyticsTracker = leagueCommonServices.analyticsTracker,
                    isChallengesEnabledFromSdkUseCase =
                        useCaseModule.provideShowProgramLibraryChallengesUseCase(challengesUseCaseRepository),
                    experienceAnalytics = ExperienceLandingAnalyticsTracker(leagueCommonServices.analyticsTracker)
                )
            }

            initializer {
                // selectedTab is passed by position as the first argument, and every other
                // argument is named. services is null when no RewardsAdapter was supplied. This
                // initializer creates its own ExperienceLandingAnalyticsTracker, separate from the
                // one made for the program library.
                JourneyExperienceLandingViewModel(
                    JourneyExperienceLandingFragmentArgs.fromSavedStateHandle(createSavedStateHandle()).selectedTab,
                    userRepository = leagueCommonServices.userRepository,
                    isMyHealthProfileEnabled = useCaseModule.provideFetchMyProfileButtonFeatureFlagUseCase(),
                    experienceLandingAnalyticsTracker = ExperienceLandingAnalyticsTracker(leagueCommonServices.analyticsTracker),
                    fetchAvailableTabsUseCase = useCaseModule.provideFetchAvailableTabsUseCase(),
                    isPointsButtonEnabled = useCaseModule.provideFetchRewardsPointsButtonFeatureFlagUseCase(),
                    isMyProgressButtonEnabled = useCaseModule.provideFetchViewMyProgressFeatureFlagUseCase(),
                    isMyProgressButtonWithPointsEnabled = useCaseModule.provideFetchViewMyProgressWithPointsPillFeatureFlagUseCase(),
                    fetchUserPointsUseCase = useCaseModule.provideFetchUserPointsUseCase(extensions.experiencePointsData),
                    fetchActivitiesTabMasonryRootIdConfigUseCase = useCaseModule.provideFetchActivitiesTabMasonryRootIdConfigUseCase(),
                    services = adapter?.let { it.rewardsServices },
                    isCareLibraryEnabledUseCase = useCaseModule.provideIsCareLibraryEnabledUseCase(),
                    isMasonry2ActivitiesEnabled = useCaseModule.provideFetchMasonry2ActivitiesFeatureFlagUseCase(),
                    isMasonry2ProgressEnabled = useCaseModule.provideFetchMasonry2ProgressFeatureFlagUseCase(),
                    isHeaderRemoved = useCaseModule.provideFetchRemoveHeaderFeatureFlagUseCase(),
                )
            }

            initializer {
                // The arguments are read once into args, so all five navigation values come from
                // the same SavedStateHandle.
                val args = ExperienceProgramsAndChallengesRouterFragmentArgs
                    .fromSavedStateHandle(createSavedStateHandle())
                // Unlike the other three view models, this one gets the feature flag repository
                // itself rather than a use case built over it.
                ExperienceProgramsAndChallengesRouterViewModel(
                    programId = args.programId,
                    challengeId = args.challengeId,
                    challengeType = args.challengeType,
                    showDismissSuggestionButton = args.showDismissSuggestionButton,
                    enablePulseCheck = args.enablePulseCheck,
                    featureFlagRepository = leagueCommonServices.featureFlagsRepository,
                )
            }
        }
    }
}
