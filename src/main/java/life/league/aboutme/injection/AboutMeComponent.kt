/*
 * Defines the set of dependencies the About Me feature reads: its services, settings, drawables,
 * feature-flag use cases and a view-model factory. The companion `create` is the only construction
 * path shown, and it builds `AboutMeComponentImpl` from host-supplied services, extra home tabs,
 * rewards pieces, settings, extensions and drawables. The rewards members and the deeplink are
 * nullable, so consumers must handle their absence. The analytics tracker and the feature-flag
 * repository are exposed as `Lazy`, so each is resolved on its first `value` access.
 */
package life.league.aboutme.injection

import androidx.lifecycle.ViewModelProvider
import life.league.aboutme.configuration.AboutMeExtensions
import life.league.aboutme.configuration.AboutMeSettings
import life.league.aboutme.domain.usecases.FetchDashboardFeatureFlagUseCase
import life.league.aboutme.domain.usecases.FetchDisableDevicesMenuOptionFeatureFlagUseCase
import life.league.aboutme.domain.usecases.FetchInsightsImprovementFeatureFlagUseCase
import life.league.aboutme.domain.usecases.GetValueAxisTicksUseCase
import life.league.aboutme.model.AboutMeDrawables
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.dashboard.contract.DashboardCoordinator
import life.league.homepage.contract.CareHomeTab
import life.league.rewards.RewardsNavigator
import life.league.rewards.RewardsServices
import life.league.rewards.RewardsViews

interface AboutMeComponent {

    val dashboardCoordinator: DashboardCoordinator

    val settings: AboutMeSettings

    val drawables: AboutMeDrawables

    /**
     * All three rewards members may be null independently of each other, because `create` accepts
     * null for each and passes it through unchanged.
     */
    val rewardsServices: RewardsServices?

    val rewardsViews: RewardsViews?

    val rewardsNavigator: RewardsNavigator?

    val rightMenuDeeplink: String?

    val featureFlagRepository: Lazy<FeatureFlagsRepository>

    /**
     * Callers read `.value` to get the tracker, and the `lazy` delegate in the implementation
     * caches it after the first read.
     */
    val analytics: Lazy<AnalyticsTracker>

    val fetchDashboardFeatureFlagUseCase: FetchDashboardFeatureFlagUseCase

    val fetchInsightsImprovementFeatureFlagUseCase: FetchInsightsImprovementFeatureFlagUseCase

    val fetchDisableDevicesMenuOptionFeatureFlagUseCase: FetchDisableDevicesMenuOptionFeatureFlagUseCase

    /**
     * Builds `AboutMeHomeViewModel`, whose arguments are read from the saved state of the screen
     * requesting it.
     */
    val viewModelFactory: ViewModelProvider.Factory

    val getValueAxisTicksUseCase: GetValueAxisTicksUseCase

    companion object {
        fun create(
            leagueCommonServices: LeagueCommonServices,
            additionalTabs: List<CareHomeTab>,
            rewardsServices: RewardsServices?,
            rewardsViews: RewardsViews?,
            rewardsNavigator: RewardsNavigator?,
            rightMenuDeeplink: String?,
            settings: AboutMeSettings,
            extensions: AboutMeExtensions,
            drawables: AboutMeDrawables,
            dashboardCoordinator: DashboardCoordinator
        ): AboutMeComponent {
            // Arguments are passed positionally in the same order as the implementation's
            // constructor, so reordering either parameter list silently swaps same-typed values
            // such as the three rewards parameters. `additionalTabs` and `extensions` are not
            // exposed as properties and are only consumed during construction.
            return AboutMeComponentImpl(
                leagueCommonServices,
                additionalTabs,
                rewardsServices,
                rewardsViews,
                rewardsNavigator,
                rightMenuDeeplink,
                settings,
                extensions,
                drawables,
                dashboardCoordinator
            )
        }
    }
}
