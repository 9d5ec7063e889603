/*
 * Shows the benefits landing Compose screen inside a fragment and turns its deeplink actions into
 * navigation. Each deeplink url is parsed into a Uri and passed to the navigation router together
 * with this fragment's nav controller and context.
 */
package life.league.benefits.presentation.landing

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.benefits.configuration.Benefits
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.NavigationRouter
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction

class BenefitsLandingFragment : Fragment() {

    /**
     * Resolved once, when the fragment object is constructed, not on each view creation.
     */
    private val navigationRouter: NavigationRouter = Benefits.component.navigationRouter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // requireContext runs only when an action fires, so it throws if the fragment is
                // detached by then.
                BenefitsLandingScreen(
                    deeplinkAction = MasonryDeeplinkAction { (url) ->
                        navigationRouter.navigateWithBrowserSupport(
                            uri = Uri.parse(url),
                            controller = findNavControllerSafely(),
                            context = requireContext()
                        )
                    }
                )
            }
        }
    }
}
