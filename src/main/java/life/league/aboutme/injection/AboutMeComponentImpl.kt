/*
 * Builds the About Me dependency graph from `LeagueCommonServices` plus host-supplied arguments.
 * Property initializers run first, in source order, creating the use cases. The `init` block then
 * wires those use cases, the tabs, the navigation router, analytics and rewards into one
 * `AboutMeHomeSideEffects`. Finally it builds a factory that reads fragment arguments from the
 * saved state and creates `AboutMeHomeViewModel` around that shared side-effects object. Every
 * view model this factory creates therefore shares the single side-effects instance that belongs
 * to the component.
 */
package life.league.aboutme.injection

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import life.league.aboutme.configuration.AboutMeExtensions
import life.league.aboutme.configuration.AboutMeSettings
import life.league.aboutme.domain.usecases.FetchAboutMeUserUseCase
import life.league.aboutme.domain.usecases.FetchDashboardFeatureFlagUseCase
import life.league.aboutme.domain.usecases.FetchDisableDevicesMenuOptionFeatureFlagUseCase
import life.league.aboutme.domain.usecases.FetchInsightsImprovementFeatureFlagUseCase
import life.league.aboutme.domain.usecases.FetchUserPointsUseCase
import life.league.aboutme.domain.usecases.GetValueAxisTicksUseCase
import life.league.aboutme.model.AboutMeDrawables
import life.league.aboutme.presentation.home.AboutMeHomeFragmentArgs
import life.league.aboutme.presentation.home.AboutMeHomePageTab
import life.league.aboutme.presentation.home.AboutMeHomeSideEffects
import life.league.aboutme.presentation.home.AboutMeHomeViewModel
import life.league.aboutme.presentation.home.AboutMeImprovedHomePageTab
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.util.StringProvider
import life.league.dashboard.contract.DashboardCoordinator
import life.league.homepage.contract.CareHomeTab
import life.league.rewards.RewardsNavigator
import life.league.rewards.RewardsServices
import life.league.rewards.RewardsViews

internal class AboutMeComponentImpl(
    private val leagueCommonServices: LeagueCommonServices,
    additionalTabs: List<CareHomeTab>,
    override val rewardsServices: RewardsServices?,
    override val rewardsViews: RewardsViews?,
    override val rewardsNavigator: RewardsNavigator?,
    override val rightMenuDeeplink: String?,
    override val settings: AboutMeSettings,
    extensions: AboutMeExtensions,
    override val drawables: AboutMeDrawables,
    override val dashboardCoordinator: DashboardCoordinator
) : AboutMeComponent {

    /**
     * Assigned exactly once in `init` and reused by every view model the factory builds.
     */
    private val aboutMeHomeSideEffects: AboutMeHomeSideEffects

    override val viewModelFactory: ViewModelProvider.Factory

    /**
     * Although wrapped in `lazy`, the tracker is forced during construction, because `init` reads
     * `analytics.value` twice.
     */
    override val analytics: Lazy<AnalyticsTracker> = lazy { (leagueCommonServices.analyticsTracker) }

    override val featureFlagRepository: Lazy<FeatureFlagsRepository> =
        lazy { leagueCommonServices.featureFlagsRepository }

    /**
     * Created eagerly when the component is constructed; the same instance is exposed here and
     * also handed to the side effects.
     */
    override val fetchDashboardFeatureFlagUseCase: FetchDashboardFeatureFlagUseCase =
        FetchDashboardFeatureFlagUseCase(leagueCommonServices.userRepository)

    override val fetchInsightsImprovementFeatureFlagUseCase =
        FetchInsightsImprovementFeatureFlagUseCase(
            leagueCommonServices.featureFlagsRepository,
            leagueCommonServices.userRepository
        )

    /**
     * The custom getter builds a new use case on every access, so nothing is cached and callers do
     * not share an instance.
     */
    override val fetchDisableDevicesMenuOptionFeatureFlagUseCase: FetchDisableDevicesMenuOptionFeatureFlagUseCase
        get() = FetchDisableDevicesMenuOptionFeatureFlagUseCase(leagueCommonServices.featureFlagsRepository)

    /**
     * `init` reads this property and the next one, so both must stay declared above `init`, since
     * Kotlin runs initializers and `init` blocks in source order.
     */
    val fetchAboutMeUserUseCase = FetchAboutMeUserUseCase(
        leagueCommonServices.userRepository,
        extensions.aboutMeUserData
    )

    val fetchUserPointsUseCase = FetchUserPointsUseCase(extensions.aboutMePointsData)

    override val getValueAxisTicksUseCase: GetValueAxisTicksUseCase = GetValueAxisTicksUseCase()

    init {

        // Two separate `StringProvider` instances wrap the same application resources, one for
        // each tab type.
        aboutMeHomeSideEffects = AboutMeHomeSideEffects(
            fetchDashboardFeatureFlagUseCase = fetchDashboardFeatureFlagUseCase,
            fetchInsightsImprovementFeatureFlagUseCase = fetchInsightsImprovementFeatureFlagUseCase,
            fetchAboutMeUserUseCase = fetchAboutMeUserUseCase,
            fetchUserPointsUseCase = fetchUserPointsUseCase,
            additionalTabs = additionalTabs,
            aboutMeImprovedHomePageTab = AboutMeImprovedHomePageTab(StringProvider(leagueCommonServices.applicationContext.resources)),
            aboutMeHomePageTab = AboutMeHomePageTab(
                StringProvider(leagueCommonServices.applicationContext.resources),
                analytics.value
            ),
            navigationRouter = leagueCommonServices.navigationRouter,
            analyticsTracker = analytics.value,
            rewardsServices = rewardsServices,
            rewardsNavigator = rewardsNavigator,
            contentApiEnvironmentProvider = leagueCommonServices.environmentUtils
        )

        // The factory holds one initializer, which it uses when asked for `AboutMeHomeViewModel`.
        viewModelFactory = viewModelFactory {
            initializer {
                // `createSavedStateHandle` needs the saved-state owner and view-model-store owner
                // in the creation extras. The provider therefore has to come from a fragment or
                // navigation entry, otherwise the call throws.
                val args = AboutMeHomeFragmentArgs.fromSavedStateHandle(createSavedStateHandle())
                // Every view model gets the component-wide `aboutMeHomeSideEffects`, so any state
                // it holds is shared across view models rather than created per screen.
                AboutMeHomeViewModel(args.view, aboutMeHomeSideEffects)
            }
        }
    }
}
