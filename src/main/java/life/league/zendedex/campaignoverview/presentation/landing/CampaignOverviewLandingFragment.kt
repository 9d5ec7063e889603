/*
 * Shows a campaign overview screen made of a remote Masonry layout under a top app bar. The
 * layout's root config key comes from a config use case. The campaignId navigation argument is
 * passed to the layout as a remote parameter. Two actions are registered on the layout's action
 * controller: one writes into the title state that the app bar reads, and the other hands a URL to
 * the navigation router. The app bar's left action navigates up.
 */
package life.league.zendedex.campaignoverview.presentation.landing

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.NavigationRouter
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.campaignoverview.CampaignOverview
import life.league.zendedex.core.masonry.JourneyMasonryScreen
import life.league.home.data.models.MasonryRemoteParameters
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.action.defaults.MasonrySetTitleAction

class CampaignOverviewLandingFragment : Fragment() {

    /**
     * navArgs reads the fragment's arguments when args is first used. A missing campaignId
     * therefore arrives here as "".
     */
    private val args by navArgs<CampaignOverviewLandingFragmentArgs>()
    /**
     * Lazy, so the component is looked up on the first deeplink rather than when the fragment is
     * constructed.
     */
    private val navigationRouter: NavigationRouter by lazy {
        CampaignOverview.component.navigationRouter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment's whole view is this ComposeView; no layout file is inflated.
        return ComposeView(requireContext()).apply {
            this.setGenesisContent {
                // This value is passed below as the layout's configKey.
                val rootId =  CampaignOverview.component.configUseCaseModule.provideFetchCampaignOverviewMasonryRootIdConfigUseCase().invoke()
                // remember keeps the title across recompositions. It starts empty, so the bar
                // shows no title until the layout sends a setTitle action.
                val title = remember { mutableStateOf("") }
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment =  Alignment.Start,
                ) {
                    // The bar reads title.value, so it updates whenever the setTitle action writes
                    // to it. If findNavControllerSafely returns null, the back click does nothing.
                    GenesisTopAppBar(
                        title = title.value,
                        onLeftActionClick = {
                            findNavControllerSafely()?.navigateUp()
                        }
                    )
                    JourneyMasonryScreen(
                        configKey = rootId,
                        leagueUiServices = CampaignOverview.component.uiServices ,
                        configure = {
                            with(actionController) {
                                // Registered under the "journey" namespace. An action whose title
                                // is "Goals" makes the app bar show "Goals".
                                register("journey", "setTitle",
                                    MasonrySetTitleAction { action ->
                                        title.value = action.title
                                    }
                                )
                                // Uri.parse does not validate the URL. The controller passed on
                                // may be null when no nav controller is found.
                                register("default", "DEEPLINK",
                                    MasonryDeeplinkAction { action ->
                                        navigationRouter.navigateWithBrowserSupport(
                                            uri = Uri.parse(action.url),
                                            controller = findNavControllerSafely(),
                                            context = requireContext()
                                        )
                                    }
                                )
                            }
                        },
                        parameters = MasonryRemoteParameters(hashMapOf("campaignId" to args.campaignId)),

                        )
                }
            }
        }
    }
}
