/*
 * Shows a campaign's activity history as a Compose screen: a top bar above a JourneyMasonryScreen
 * driven by the all-history config flag. The campaignId navigation argument is sent to Masonry as
 * a remote parameter. Actions registered at configure time feed back into this fragment: setTitle
 * writes the title state the top bar reads, and DEEPLINK opens the action's url through the
 * navigation router with browser support.
 */
package life.league.zendedex.campaignoverview.presentation.history

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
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

internal class CampaignOverviewActivitiesHistoryFragment : Fragment() {
    /**
     * Reading args needs an arguments bundle holding campaignId; if the fragment has no arguments,
     * access throws.
     */
    private val args by navArgs<CampaignOverviewActivitiesHistoryFragmentArgs>()

    /**
     * Lazy, so the router is first fetched when a DEEPLINK action fires.
     */
    private val navigationRouter: NavigationRouter by lazy {
        CampaignOverview.component.navigationRouter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            // Not remembered, so the flag is fetched again each time this content recomposes, for
            // example after a title change.
            val masonryConfig =
                CampaignOverview.component.configUseCaseModule.provideFetchCampaignOverviewAllHistoryMasonryRootIdConfigUseCase()
                    .invoke()
            // Empty until the Masonry layout sends a setTitle action.
            var title by remember {
                mutableStateOf("")
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                GenesisTopAppBar(
                    title = title,
                    onLeftActionClick = remember(this@CampaignOverviewActivitiesHistoryFragment) {
                        {
                            // Does nothing when no NavController can be found.
                            findNavControllerSafely()?.navigateUp()
                        }
                    }
                )

                // The lambdas are remembered with the fragment as key, so recomposition keeps the
                // same instances; campaignId is the only remote parameter.
                JourneyMasonryScreen(
                    masonryConfig,
                    CampaignOverview.component.uiServices,
                    configure = remember(this@CampaignOverviewActivitiesHistoryFragment) {
                        {
                            actionController.register("journey", "setTitle", MasonrySetTitleAction {
                                // Writing this state makes the top bar recompose with the title
                                // from the layout.
                                title = it.title
                            })
                            actionController.register("default", "DEEPLINK", MasonryDeeplinkAction {
                                // The url is parsed and passed with a NavController that may be
                                // null; the current context goes in too, so this must run while
                                // the fragment is attached.
                                navigationRouter.navigateWithBrowserSupport(
                                    Uri.parse(it.url),
                                    findNavControllerSafely(),
                                    context = requireContext()
                                )
                            })
                        }
                    },
                    parameters = MasonryRemoteParameters(
                        hashMapOf(
                            "campaignId" to args.campaignId
                        )
                    )
                )
            }
        }
    }
}
