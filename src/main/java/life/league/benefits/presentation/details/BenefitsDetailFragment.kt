package life.league.benefits.presentation.details

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.benefits.configuration.Benefits
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.NavigationRouter
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction

/**
 * The benefits detail page (destination benefits_detail_page_fragment of benefits_nav_graph), written
 * from its callers: the router hands it BenefitsDetailFragmentArgs, BenefitsDetailScreen draws the
 * benefit's Masonry page from them, and its widgets (the ID card) navigate by
 * BenefitsDetailFragmentDirections. Deeplinks go through the shared navigation router, as on the
 * benefits landing.
 */
class BenefitsDetailFragment : Fragment() {

    private val args by navArgs<BenefitsDetailFragmentArgs>()
    private val navigationRouter: NavigationRouter = Benefits.component.navigationRouter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                BenefitsDetailScreen(
                    args = args,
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
