/*
 * Hosts the device-connection step of challenge sign-up as a Compose view. The flow view model is
 * scoped to the sign-up navigation graph, so every step in that graph sees the same instance. The
 * step's own view model is built by Koin from that flow's challenge details and the data points
 * passed as navigation arguments. Both view models and the nav controller are then handed to the
 * screen.
 */
package life.league.zendedex.challenges.challenge.signup.deviceconnection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels
import androidx.navigation.fragment.navArgs
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.challenges.ChallengesKoinComponent
import life.league.zendedex.challenges.challenge.signup.CHALLENGE_SIGN_UP_FLOW_NAV_GRAPH_ID
import life.league.zendedex.challenges.challenge.signup.ChallengeSignUpFlowViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ChallengeSignUpDeviceConnectionFragment : Fragment(), ChallengesKoinComponent {

    private val args by navArgs<ChallengeSignUpDeviceConnectionFragmentArgs>()
    /**
     * The graph with this id must be on the back stack when this is first read, or the lookup
     * fails.
     */
    private val challengeSignUpFlowViewModel by navGraphViewModels<ChallengeSignUpFlowViewModel>(CHALLENGE_SIGN_UP_FLOW_NAV_GRAPH_ID)
    /**
     * Koin runs this block only when it creates the view model, on first access during
     * composition. It takes the challenge details state's value at that moment, not later updates.
     */
    private val viewModel by viewModel<ChallengeSignUpDeviceConnectionViewModel> {
        parametersOf(
            challengeSignUpFlowViewModel.challengeDetailsNavModelState.value,
            args.dataPoints.toList()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                ChallengeSignUpDeviceConnectionScreen(
                    viewModel = viewModel,
                    signUpFlowViewModel = challengeSignUpFlowViewModel,
                    navController = findNavControllerSafely()
                )
            }
        }
    }
}
