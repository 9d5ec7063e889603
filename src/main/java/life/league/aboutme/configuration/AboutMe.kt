/*
 * Builds and holds the one dependency component for the about-me feature from host services and
 * options. initialize first adds the feature flag container, then registers insight renderers with
 * the masonry engine, and only then creates the component. Reading component before initialize has
 * run throws, so initialize must come before any fragment asks for a component view model.
 */
package life.league.aboutme.configuration

import kotlin.properties.Delegates
import life.league.aboutme.contract.navigator.AboutMeDeepLinker
import life.league.aboutme.injection.AboutMeComponent
import life.league.aboutme.model.AboutMeDrawables
import life.league.aboutme.presentation.masonry.MasonryInsightsRenderers
import life.league.core.commonservices.LeagueCommonServices
import life.league.dashboard.contract.DashboardComposable
import life.league.dashboard.contract.DashboardCoordinator
import life.league.homepage.contract.CareHomeTab
import life.league.masonry.ux.engine.MasonryEngine
import life.league.rewards.RewardsAdapter

object AboutMe {

    /**
     * Delegates.notNull throws IllegalStateException on any read before the first assignment; the
     * private setter leaves initialize as the only writer, and a second call replaces the
     * component.
     */
    internal var component: AboutMeComponent by Delegates.notNull()
        private set

    fun initialize(
        leagueCommonServices: LeagueCommonServices,
        additionalTabs: List<CareHomeTab> = listOf(),
        adapter: RewardsAdapter? = null,
        constructPath: String? = AboutMeDeepLinker.AboutMePaths.AboutMeMoreOptions.construct(),
        settings: AboutMeSettings = AboutMeSettings(
            showUserBanner = true,
            showUserInitials = true,
            homeScreenToolbarVisibility = AboutMeToolbarVisibility.SHOW_WITH_OPTIONS
        ),
        extensions: AboutMeExtensions = AboutMeExtensions(),
        aboutMeDrawables: AboutMeDrawables = AboutMeDrawables(),
        dashboardCoordinator: DashboardCoordinator = DashboardCoordinator(DashboardComposable())
    ) {
        leagueCommonServices.featureFlagsRepository.addFeatureFlagContainers(AboutMeFeatureFlag.INSTANCE)
        MasonryInsightsRenderers(MasonryEngine.rendererMap()).register()
        // A null adapter passes null for all three rewards arguments.
        component = AboutMeComponent.create(
            leagueCommonServices,
            additionalTabs,
            adapter?.rewardsServices,
            adapter?.rewardsViews,
            adapter?.rewardsNavigator,
            constructPath,
            settings,
            extensions,
            aboutMeDrawables,
            dashboardCoordinator
        )
    }
}
