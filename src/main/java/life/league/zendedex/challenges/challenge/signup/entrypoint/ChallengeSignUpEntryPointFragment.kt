/*
 * Starts the challenge sign-up flow by passing its navigation arguments into a view model shared
 * across the flow's nav graph, then shows only a centred progress indicator. onCreate stores the
 * challenge data before any view exists. Once the view is created, every navigation direction
 * emitted by the entry-point view model is forwarded to the nav controller, but only while the
 * view is resumed.
 */
package life.league.zendedex.challenges.challenge.signup.entrypoint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import kotlinx.coroutines.launch
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.challenges.challenge.signup.CHALLENGE_SIGN_UP_FLOW_NAV_GRAPH_ID
import life.league.zendedex.challenges.challenge.signup.ChallengeSignUpFlowViewModel
import life.league.zendedex.challenges.di.challengesViewModel
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar

class ChallengeSignUpEntryPointFragment : Fragment() {

    private val args: ChallengeSignUpEntryPointFragmentArgs by navArgs()
    /**
     * Scoped to the sign-up flow nav graph, so later screens in that graph read the same instance
     * and the data set in onCreate.
     */
    private val challengeSignUpFlowViewModel: ChallengeSignUpFlowViewModel by navGraphViewModels(CHALLENGE_SIGN_UP_FLOW_NAV_GRAPH_ID)
    internal val viewModel: ChallengeSignUpEntryPointViewModel by challengesViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every fragment creation, including recreation, so the shared view model always
        // holds this entry's arguments. Note that isTeamEnabled is passed as isTeamsEnabled.
        challengeSignUpFlowViewModel.setChallengeData(
            userChallengeId = args.userChallengeId,
            challengeId = args.challengeId,
            isTeamsEnabled = args.isTeamEnabled,
            challengeDetailsNavModel = args.challengeDetailsNavModel
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            // The compiled form of this lambda (ComposableSingletons$ChallengeSignUpEntryPointFragmentKt$1)
            // draws the centred progress bar while the view model picks the first step.
            setGenesisContent { GenesisCenteredIntermittentProgressBar() }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below RESUMED and restarts on return, so
            // navigation is only attempted while the fragment is in the foreground.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.navigationDirections
                    .collect {
                        // If no nav controller is found, the direction is skipped.
                        findNavControllerSafely()?.navigateSafely(it)
                    }
            }
        }

    }
}
