/*
 * Shows the health journey landing screen as a masonry layout hosted in a ComposeView.
 * onCreateView reads the root config key through a use case from Landing.component, builds
 * analytics keyed to it, and passes both to JourneyMasonryScreen. The screen's configure block
 * registers a DEEPLINK action on the engine controller, and that action hands the payload URL to
 * the NavigationRouter together with this fragment's nav controller and context.
 */
package life.league.zendedex.landing.presentation.landing

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.NavigationRouter
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.core.masonry.JourneyMasonryScreen
import life.league.zendedex.landing.Landing
import life.league.home.analytics.MasonryDefaultAnalytics
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.controller.MasonryEngineController
import androidx.compose.ui.platform.ComposeView

class LandingHubFragment : Fragment() {
    /**
     * Resolved on first use rather than at construction, so Landing.component is read only once
     * the fragment actually needs the router.
     */
    private val navigationRouter: NavigationRouter by lazy {
        Landing.component.navigationRouter
    }

    private fun registerActions(
        controller: MasonryEngineController,
        navigationRouter: NavigationRouter,
    ) {
        // The handler calls requireContext, so it must fire only while the fragment is attached;
        // otherwise it throws IllegalStateException.
        controller.actionController.register(
            "default",
            "DEEPLINK",
            MasonryDeeplinkAction { payload ->
                val context = requireContext()
                navigationRouter.navigateWithBrowserSupport(
                    uri = Uri.parse(payload.url),
                    controller = findNavControllerSafely(),
                    context = context,
                )
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            this.setGenesisContent {
                // This is invoked on every recomposition and is not remembered. Only the analytics
                // object below persists, so it keeps the config key from the first composition.
                val landingMasonryRootIdConfig: String =
                    Landing.component.useCaseModule.provideFetchLandingMasonryRootIdConfigUseCase().invoke()
                val analytics = remember {
                    MasonryDefaultAnalytics(
                        configKey = landingMasonryRootIdConfig,
                        productAreaAnalyticsTag = "health journey",
                        screenName = "health journey landing",
                    )
                }
                // configure runs with the engine controller as its receiver, which is how this
                // reaches registerActions as the controller.
                JourneyMasonryScreen(
                    configKey = landingMasonryRootIdConfig,
                    leagueUiServices = Landing.component.uiServices,
                    analytics = analytics,
                    configure = {
                        registerActions(
                            controller = this,
                            navigationRouter = navigationRouter,
                        )
                    },
                )
            }
        }
    }
}
