/*
 * Provides one ViewModelProvider.Factory that can create the view models of six health-program
 * screens. Each initializer is registered under the class its lambda returns, and the factory runs
 * the one that matches the requested class. The lambdas take use cases from the use-case module,
 * the repository from the repository module and tracking from the common services. Two of them
 * read navigation arguments through a saved-state handle built from the creation extras. The
 * nullable devices, rewards and legacy challenge services are passed through unchanged.
 */
package life.league.zendedex.programs.di.modules

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import life.league.core.commonservices.LeagueCommonServices
import life.league.devicescontract.DevicesService
import life.league.zendedex.challenges.challenge.repository.ChallengeRepository
import life.league.zendedex.experience.analytics.ExperienceLandingAnalyticsTracker
import life.league.zendedex.programs.HealthProgramsCarouselViewModel
import life.league.zendedex.programs.contract.model.ProgramsSettings
import life.league.zendedex.programs.details.HealthProgramDetailsFragmentArgs
import life.league.zendedex.programs.details.HealthProgramDetailsViewModel
import life.league.zendedex.programs.group.HealthProgramsGroupFragmentArgs
import life.league.zendedex.programs.group.HealthProgramsGroupViewModel
import life.league.zendedex.programs.library.HealthProgramCategoryViewModel
import life.league.zendedex.programs.library.HealthProgramLibraryViewModel
import life.league.zendedex.programs.progress.HealthProgramsProgressViewModel
import life.league.rewards.RewardsServices

/**
 * devicesService, rewardsServices and legacyChallengesRepository may be null. They are forwarded
 * unchanged to the view models and use cases that take them.
 */
internal class ProgramsPresentationModuleImpl(
    private val leagueCommonServices: LeagueCommonServices,
    private val programsSettings: ProgramsSettings,
    private val repositoryModule: ProgramsRepositoryModule,
    private val useCaseModule: ProgramsUseCaseModule,
    private val devicesService: DevicesService?,
    private val rewardsServices: RewardsServices?,
    private val legacyChallengesRepository: ChallengeRepository?
) : ProgramsPresentationModule {

    /**
     * The factory is built eagerly when this module is constructed, but no initializer runs until
     * a view model of its class is requested. Each request runs the lambda again, so the provide
     * calls inside it repeat for every view model created.
     */
    override val viewModelFactory: ViewModelProvider.Factory = viewModelFactory {
        initializer {
            // createSavedStateHandle throws unless the creation extras include both a saved-state
            // registry owner and a view-model store owner. So this view model must be requested
            // through an owner that supplies them. fromSavedStateHandle then reads programId and
            // showDismissSuggestionButton from that handle.
            val args = HealthProgramDetailsFragmentArgs.fromSavedStateHandle(createSavedStateHandle())
            // The dismiss option starts visible only when both the navigation argument and the
            // settings flag are true. For example, an argument of true with the settings flag
            // false gives false.
            HealthProgramDetailsViewModel(
                programId = args.programId,

                initialShowDismissSuggestion = args.showDismissSuggestionButton &&
                    programsSettings.enableDismissSuggestionOptionInProgramDetailsScreen,

                analyticsTracker = leagueCommonServices.analyticsTracker,

                devicesService = devicesService,

                getHealthProgramDetailsUseCase = useCaseModule.provideGetHealthProgramDetailsUseCase(),
                addHealthProgramToJourneyUseCase = useCaseModule.provideAddHealthProgramToJourneyUseCase(),
                checkDevicesPermissionUseCase = useCaseModule.provideCheckDevicesPermissionUseCase(),
                observeDeviceConnectionUseCase = useCaseModule.provideObserveDeviceConnectionUseCase(),
                checkDevicesAndReceivingDataUseCase = useCaseModule.provideCheckDevicesAndReceivingDataUseCase(),
                getActiveOptInCampaignLimitInfoUseCase = useCaseModule.provideGetActiveOptInCampaignLimitInfoUseCase(),
                getZendeDexDayUseCase = useCaseModule.provideGetZendeDexDayUseCase(),
                getJourneyManagerFeatureFlagUseCase = useCaseModule.provideGetJourneyManagerFeatureFlagUseCase(),
                dismissSuggestedProgramUseCase = useCaseModule.provideDismissSuggestedProgramUseCase(),
                rewardsServices = rewardsServices
            )
        }
        // The category screen needs only the shared health programs repository, with no
        // saved-state arguments.
        initializer {
            HealthProgramCategoryViewModel(
                repositoryModule.healthProgramsRepository
            )
        }
        // The two flag use cases are passed as references to their invoke operators, so the view
        // model calls them as plain functions.
        initializer {
            HealthProgramsProgressViewModel(
                getChallengesFeatureFlag = useCaseModule.provideGetChallengesFeatureFlagUseCase()::invoke,
                getJourneyManagerFeatureFlag = useCaseModule.provideGetJourneyManagerFeatureFlagUseCase()::invoke,
                healthProgramsRepository = repositoryModule.healthProgramsRepository
            )
        }
        // The group type comes from the navigation arguments in the saved-state handle, with the
        // same creation-extras requirement as the details view model.
        initializer {
            HealthProgramsGroupViewModel(
                repositoryModule.healthProgramsRepository,
                HealthProgramsGroupFragmentArgs.fromSavedStateHandle(createSavedStateHandle()).type
            )
        }
        // The challenges check is built from the legacy challenge repository, which may be null. A
        // new ExperienceLandingAnalyticsTracker is created for each view model, wrapping the
        // shared analytics tracker.
        initializer {
            HealthProgramLibraryViewModel(
                healthProgramsRepository = repositoryModule.healthProgramsRepository,
                getJourneyManagerFeatureFlagUseCase = useCaseModule.provideGetJourneyManagerFeatureFlagUseCase(),
                analyticsTracker = leagueCommonServices.analyticsTracker,
                isChallengesEnabledFromSdkUseCase = useCaseModule.provideIsChallengesEnabledFromSdkUseCase(
                    legacyChallengesRepository
                ),
                experienceAnalytics = ExperienceLandingAnalyticsTracker(
                    leagueCommonServices.analyticsTracker
                )
            )
        }
        // The carousel takes the challenges flag as the use case object itself, not as a function
        // reference as in the progress view model.
        initializer {
            HealthProgramsCarouselViewModel(
                healthProgramsRepository = repositoryModule.healthProgramsRepository,
                getChallengesFeatureFlagUseCase = useCaseModule.provideGetChallengesFeatureFlagUseCase()
            )
        }
    }
}
