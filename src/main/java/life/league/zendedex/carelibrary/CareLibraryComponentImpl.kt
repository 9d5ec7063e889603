/*
 * Builds the care library's services from the shared common services, and registers the module's
 * view renderers with the Masonry engine's renderer map when it is constructed. Most properties
 * are passed straight through from the common services; only the use case module is built here.
 * The renderers are registered in the init block, so they are available once
 * CareLibrary.initialize has created this component.
 */
package life.league.zendedex.carelibrary

import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueUiServices
import life.league.core.navigation.NavigationRouter
import life.league.zendedex.carelibrary.components.emptystate.masonry2.EmptyStateHeadingRenderer
import life.league.zendedex.carelibrary.components.emptystate.masonry2.EmptyStateImageRenderer
import life.league.zendedex.carelibrary.components.herobanner.masonry2.CareLibraryHeroBannerRenderer
import life.league.zendedex.carelibrary.components.recommendedcontentcard.masonry2.RecommendedContentCardRenderer
import life.league.zendedex.carelibrary.components.searchField.masonry2.CareLibrarySearchFieldRenderer
import life.league.zendedex.carelibrary.di.modules.CareLibraryUseCaseModule
import life.league.zendedex.carelibrary.di.modules.CareLibraryUseCaseModuleImpl
import life.league.masonry.ux.engine.MasonryEngine

internal class CareLibraryComponentImpl(leagueCommonServices: LeagueCommonServices) :
    CareLibraryComponent {
    override val navigationRouter: NavigationRouter = leagueCommonServices.navigationRouter
    override val analyticsTracker: AnalyticsTracker = leagueCommonServices.analyticsTracker
    override val useCaseModule: CareLibraryUseCaseModule =
        CareLibraryUseCaseModuleImpl(leagueCommonServices)
    override val uiServices: LeagueUiServices = leagueCommonServices.leagueUiServices

    /**
     * Kotlin runs this block after the property initializers above, so analyticsTracker is already
     * set when the search field renderer receives it.
     */
    init {
        MasonryEngine.rendererMap().apply {
            CareLibraryHeroBannerRenderer.register(this)
            CareLibrarySearchFieldRenderer.register(this, analyticsTracker)

            EmptyStateImageRenderer.register(this)
            EmptyStateHeadingRenderer.register(this)

            RecommendedContentCardRenderer.register(this)
        }
    }
}
