/*
 * Wires the legacy activity screens. On construction it registers a masonry renderer for the
 * health_journey type and then builds a ViewModelProvider.Factory that holds one initializer per
 * view model class. When a view model is requested, its initializer reads navigation args from a
 * SavedStateHandle created for that request, then passes in repositories from repositoryModule,
 * use cases from useCaseModule and shared services. Devices and rewards adapters are optional, and
 * a null adapter gives those view models a null service.
 */
package life.league.zendedex.activities.legacy.di.modules

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.extension.noon
import life.league.core.util.StringProvider
import life.league.devicescontract.DevicesAdapter
import life.league.zendedex.activities.legacy.masonry.MasonryZendeDexRenderer
import life.league.zendedex.activities.legacy.masonry.MasonryWidgetViewModel
import life.league.zendedex.activities.legacy.models.ZendeDexItem
import life.league.zendedex.activities.legacy.ui.ZendeDexViewModel
import life.league.zendedex.activities.legacy.ui.detail.ZendeDexItemFragmentArgs
import life.league.zendedex.activities.legacy.ui.detail.ZendeDexItemViewModel
import life.league.zendedex.activities.legacy.ui.removal.ZendeDexRemovalConfirmationBottomSheetDialogArgs
import life.league.zendedex.activities.legacy.ui.removal.ZendeDexRemovalConfirmationViewModel
import life.league.zendedex.activities.legacy.ui.suggested.ZendeDexSuggestedActivityGroupFragmentArgs
import life.league.zendedex.activities.legacy.ui.suggested.ZendeDexSuggestedActivityGroupViewModel
import life.league.zendedex.activities.legacy.ui.timeline.ZendeDexDayPagerViewModel
import life.league.zendedex.activities.router.ActivityDetailsRouterFragmentArgs
import life.league.zendedex.activities.router.ActivityDetailsRouterViewModel
import life.league.masonry.ux.engine.MasonryEngine
import life.league.rewards.RewardsAdapter
import java.util.Date

/**
 * leagueCommonServices and repositoryModule are plain constructor parameters, not properties. They
 * are still usable later because the initializer lambdas capture them.
 */
class ActivityLegacyPresentationModuleImpl(
    leagueCommonServices: LeagueCommonServices,
    repositoryModule: ActivityLegacyRepositoryModule,
    val useCaseModule: ActivityLegacyUseCaseModule,
    val devicesAdapter: DevicesAdapter?,
    val rewardsAdapter: RewardsAdapter?
) : ActivityLegacyPresentationModule {

    /**
     * It has no initializer, so Kotlin requires init to assign it exactly once.
     */
    override val viewModelFactory: ViewModelProvider.Factory

    /**
     * Registering here means the health_journey renderer exists only after this module is built. A
     * single MasonryWidgetViewModel serves every widget this renderer draws. Reading
     * zendeDexRepository here also forces its lazy creation now.
     */
    init {
        // Registers under the namespace and type health_journey.
        MasonryEngine
            .wsRendererMap()
            .register(
                namespace = "health_journey",
                type = "health_journey",
                renderer = MasonryZendeDexRenderer(
                    viewModel = MasonryWidgetViewModel(
                        healthJourneysRepository = repositoryModule.zendeDexRepository,
                        userRepository = leagueCommonServices.userRepository,
                        featureFlagsRepository = leagueCommonServices.featureFlagsRepository
                    ),
                    analyticsTracker = leagueCommonServices.analyticsTracker
                )
            )

        // The factory chooses the initializer that matches the requested ViewModel class. Each
        // request builds a new view model, while the repositories it receives come from the lazily
        // held module properties.
        viewModelFactory = viewModelFactory {
            initializer {
                // Both the detail item and the program arg may be null. In that case the matching
                // id passed on is null.
                val args = ZendeDexRemovalConfirmationBottomSheetDialogArgs.fromSavedStateHandle(createSavedStateHandle())
                ZendeDexRemovalConfirmationViewModel(
                    zendeDexId = args.zendeDexDetailItem?.id,
                    healthProgramId = args.healthProgram?.userProgramId,
                    zendeDexRepository = repositoryModule.zendeDexRepository,
                    healthProgramsRepository = repositoryModule.healthProgramsRepository,
                    analyticsTracker = leagueCommonServices.analyticsTracker
                )
            }

            initializer {
                // today is computed each time this view model is created, not when the module is
                // built, so a screen opened after midnight gets the new day.
                ZendeDexDayPagerViewModel(
                    today = Date().noon(),
                    stringProvider = StringProvider(leagueCommonServices.applicationContext.resources)
                )
            }

            initializer {
                // The activityType arg arrives as raw data and is converted through
                // ZendeDexItem.ActivityType.from before it reaches the view model.
                val args = ActivityDetailsRouterFragmentArgs.fromSavedStateHandle(createSavedStateHandle())
                ActivityDetailsRouterViewModel(
                    activityId = args.activityId,
                    activityType = ZendeDexItem.ActivityType.from(args.activityType),
                    campaignId = args.campaignId,
                    campaignType = args.campaignType,
                    featureFlagRepository = leagueCommonServices.featureFlagsRepository
                )
            }

            // getJourneyManagerFeatureFlag is passed as a property value. The time-zone use case
            // at the suggested-group initializer is instead obtained by calling
            // provideFetchUserTimeZoneUseCase() on every creation.
            initializer {
                ZendeDexViewModel(
                    rewardsServices = rewardsAdapter?.rewardsServices,
                    getJourneyManagerFeatureFlag = useCaseModule.provideGetJourneyManagerFeatureFlagUseCase
                )
            }

            initializer {
                ZendeDexSuggestedActivityGroupViewModel(
                    groupId = createSavedStateHandle().run {
                        val args = ZendeDexSuggestedActivityGroupFragmentArgs.fromSavedStateHandle(this)
                        args.groupId
                    },
                    getSuggestedActivitiesForGroup = repositoryModule.zendeDexRepository::getSuggestedZendeDexItemGroup,
                    fetchUserTimeZoneUseCase = useCaseModule.provideFetchUserTimeZoneUseCase(),
                    analyticsTracker = leagueCommonServices.analyticsTracker
                )
            }

            initializer {
                val args = ZendeDexItemFragmentArgs.fromSavedStateHandle(createSavedStateHandle())
                // Arg names differ from parameter names here: campaignId becomes healthProgramId,
                // activityId becomes activityDetailsId and campaignType becomes activityType. Keep
                // this mapping in step with the fragment's args.
                ZendeDexItemViewModel(
                    zendeDexItemId = args.zendeDexItemId,
                    healthProgramId = args.campaignId,
                    activityDetailsId = args.activityId,
                    activityType = args.campaignType,
                    deviceService = devicesAdapter?.devicesService,
                    zendeDexRepository = repositoryModule.zendeDexRepository,
                    featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
                    provideGetChallengesFeatureFlagUseCase = useCaseModule.provideGetChallengesFeatureFlagUseCase,
                    provideGetZendeDexItemsForDayUseCase = useCaseModule.provideGetZendeDexItemsForDayUseCase,
                    provideGetActivityCompletionVerificationUseCase = useCaseModule.provideGetActivityCompletionVerificationUseCase,
                    rewardsServices = rewardsAdapter?.rewardsServices
                )
            }
        }
    }
}
