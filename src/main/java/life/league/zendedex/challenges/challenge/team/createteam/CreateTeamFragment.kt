/*
 * Shows the create-team Compose screen inside a fragment and supplies it with a view model shared
 * across a navigation graph. The view model is scoped to the graph identified by
 * CREATE_TEAM_NAV_GRAPH_ID rather than to this fragment. Later destinations in that graph get the
 * same instance while the graph stays on the back stack. The factory builds it from the navigation
 * argument and from dependencies looked up in the Koin scope.
 */
package life.league.zendedex.challenges.challenge.team.createteam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.challenges.ChallengesKoinComponent
import life.league.zendedex.challenges.analytics.CreateOrJoinTeamAnalytics
import life.league.zendedex.challenges.challenge.usecase.team.CreateTeamUseCase
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class CreateTeamFragment : Fragment(), ChallengesKoinComponent {

    private val args: CreateTeamFragmentArgs by navArgs()
    private val viewModel by navGraphViewModels<CreateTeamViewModel>(CREATE_TEAM_NAV_GRAPH_ID) {
        //TODO when converting to compose fragment, use by koinNavGraphViewModel
        object : ViewModelProvider.Factory {
            /**
             * The factory ignores modelClass and always builds a CreateTeamViewModel. It reads
             * args lazily, so the fragment's arguments must already be set when the view model is
             * first requested.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val vm = CreateTeamViewModel(
                    challengeDetailsNavModel = args.challengeDetailsNavModel,
                    analytics = CreateOrJoinTeamAnalytics(
                        analyticsTracker = getKoinScope().get()
                    ),
                    createTeamUseCase = getKoinScope().get<CreateTeamUseCase>()
                )
                return vm as T
            }

        }
    }

    /**
     * Returns a ComposeView instead of inflating a layout. The screen receives the shared view
     * model and the fragment's navigation controller, so screen-driven navigation runs through
     * that controller.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            CreateTeamScreen(
                viewModel = viewModel,
                navController = findNavControllerSafely(),
                onTeamCreated = {}
            )
        }
    }
}
