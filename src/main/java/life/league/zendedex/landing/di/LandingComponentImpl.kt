/*
 * Builds the Landing dependency graph from shared common services. During construction it also
 * registers two renderers into the global Masonry renderer map, so creating this class has effects
 * beyond its own fields.
 */
package life.league.zendedex.landing.di

import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueUiServices
import life.league.core.navigation.NavigationRouter
import life.league.zendedex.landing.di.modules.LandingUseCaseModule
import life.league.zendedex.landing.di.modules.LandingUseCaseModuleImpl
import life.league.zendedex.landing.presentation.components.entrypointcard.masonry2.EntryPointCardRenderer
import life.league.zendedex.landing.presentation.components.personalizedHeader.masonry2.PersonalizedHeaderRenderer
import life.league.masonry.ux.engine.MasonryEngine

internal class LandingComponentImpl(
    leagueCommonServices: LeagueCommonServices,
) : LandingComponent {
    /**
     * Init blocks and property initializers run top to bottom. So the entry point card renderer is
     * registered first, then the three properties are assigned, then the header renderer is
     * registered by the second init block.
     */
    init {
        MasonryEngine.rendererMap().also {
            EntryPointCardRenderer.register(it)
        }
    }

    override val navigationRouter: NavigationRouter = leagueCommonServices.navigationRouter
    override val uiServices: LeagueUiServices = leagueCommonServices.leagueUiServices
    override val useCaseModule: LandingUseCaseModule = LandingUseCaseModuleImpl(leagueCommonServices)

    init {
        MasonryEngine.rendererMap().also {
            PersonalizedHeaderRenderer.register(it)
        }
    }
}
