/*
 * Shows the sign-up completion step as a Compose screen. It reads the flow-wide view model shared
 * on the sign-up navigation graph and passes its state, as Koin parameters, to this screen's own
 * view model, which the screen uses with the nav controller and router.
 */
package life.league.zendedex.challenges.challenge.signup.completion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.NavigationRouter
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.challenges.Challenges
import life.league.zendedex.challenges.ChallengesKoinComponent
import life.league.zendedex.challenges.challenge.signup.CHALLENGE_SIGN_UP_FLOW_NAV_GRAPH_ID
import life.league.zendedex.challenges.challenge.signup.ChallengeSignUpFlowViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ChallengeSignUpCompletionFragment : Fragment(), ChallengesKoinComponent {

    /**
     * Scoped to the sign-up flow graph, so it is the instance earlier steps share; that graph must
     * be on the back stack when this is first read.
     */
    private val challengeSignUpFlowViewModel by navGraphViewModels<ChallengeSignUpFlowViewModel>(
        navGraphId = CHALLENGE_SIGN_UP_FLOW_NAV_GRAPH_ID
    )

    private val navigationRouter: NavigationRouter by lazy { Challenges.challengesComponent.navigationRouter }

    /**
     * Created lazily on first use; the details nav model value is read once at that moment, so
     * later changes to it are not passed in, while the state object goes in as is.
     */
    private val viewModel by viewModel<ChallengeSignUpCompletionViewModel> {
        parametersOf(
            challengeSignUpFlowViewModel.state,
            challengeSignUpFlowViewModel.challengeDetailsNavModelState.value
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                ChallengeSignUpCompletionScreen(
                    viewModel = viewModel,
                    navController = findNavControllerSafely(),
                    navigationRouter = navigationRouter,
                    onSignUpComplete = {}
                )
            }
        }
    }
}
