/*
 * Gathers what a care home page needs into one interface: UI services, navigation, a repository, a
 * view model factory, three analytics trackers and Masonry settings. Callers get an instance only
 * through the companion's create, which builds CareHomePageComponentImpl from a context, common
 * services, page settings and an optional service booking adapter.
 */
package life.league.carehome.configuration

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModelProvider
import life.league.carehome.CareHomePageSettings
import life.league.carehome.analytics.CareHomeAnalyticsTracker
import life.league.carehome.analytics.LiveChatAnalyticsTracker
import life.league.carehome.domain.repository.CareHomeRepository
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueUiServices
import life.league.core.navigation.NavigationRouter
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.servicebooking.contract.navigation.ServiceBookingAdapter

@Suppress("LongParameterList")
interface CareHomePageComponent {

    /**
     * Returns a composable lambda rather than a Color, so the colour is read when the lambda runs
     * inside composition, not when this method is called.
     */
    fun surfaceColor(): @Composable () -> Color
    val leagueUiServices: LeagueUiServices
    val navigationRouter: NavigationRouter
    val careHomeRepository: CareHomeRepository
    val viewModelFactory: ViewModelProvider.Factory
    val analyticsTracker: AnalyticsTracker
    val careHomeAnalyticsTracker: CareHomeAnalyticsTracker
    val liveChatAnalyticsTracker: LiveChatAnalyticsTracker

    fun masonryConfigKey(): String
    fun masonryAppVersion(): String
    /**
     * The result is nullable, so callers must check for null before invoking it with a
     * MasonryEngineController.
     */
    fun customMasonryControllers(): ((MasonryEngineController) -> Unit)?
    fun masonryRootLoader(): (@Composable () -> Unit)?

    companion object {
        // The adapter may be null and is handed on unchanged as serviceBookingAdapter.
        fun create(
            context: Context,
            leagueCommonServices: LeagueCommonServices,
            adapter: ServiceBookingAdapter?,
            careHomePageSettings: CareHomePageSettings
        ): CareHomePageComponent = CareHomePageComponentImpl(
            applicationContext = context,
            leagueCommonServices = leagueCommonServices,
            careHomePageSettings = careHomePageSettings,
            serviceBookingAdapter = adapter
        )
    }
}
