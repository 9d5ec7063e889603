/*
 * Shows the landing screen for one challenge in Compose. A main view model is keyed by the
 * challenge id from the navigation arguments. Four section view models (header, details,
 * leaderboard, footer) are each built from that model's user challenge flow, and the header and
 * footer also get its wellness-and-rewards flag flow. All five view models, the nav controller and
 * the navigator are handed to ChallengeLandingScreen. The main model reloads each time the
 * fragment starts, and whenever another screen posts a result under KEY_REFRESH_CHALLENGE.
 */
package life.league.zendedex.challenges.challenge.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.challenges.ChallengesKoinComponent
import life.league.zendedex.challenges.challenge.landing.details.ChallengeLandingDetailsViewModel
import life.league.zendedex.challenges.challenge.landing.footer.ChallengeLandingFooterViewModel
import life.league.zendedex.challenges.challenge.landing.header.ChallengeLandingHeaderViewModel
import life.league.zendedex.challenges.challenge.landing.leaderboard.ChallengeLandingLeaderboardViewModel
import life.league.zendedex.challenges.navigation.ChallengesNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class ChallengeLandingFragment : Fragment(), ChallengesKoinComponent {

    companion object {
        /**
         * Other destinations post a fragment result under this key to ask this screen to reload.
         * The result bundle itself is ignored.
         */
        const val KEY_REFRESH_CHALLENGE = "KEY_REFRESH_CHALLENGE"
    }

    private val args: ChallengeLandingFragmentArgs by navArgs()

    /**
     * Koin receives the challenge id as its creation parameter, so the navigation arguments must
     * already be readable on first access.
     */
    private val challengeLandingViewModel: ChallengeLandingViewModel by viewModel {
        parametersOf(args.challengeId)
    }

    /**
     * Reading these flows creates the main view model first, so every section observes the same
     * challenge state instead of loading its own.
     */
    private val challengeLandingHeaderViewModel: ChallengeLandingHeaderViewModel by viewModel {
        parametersOf(
            challengeLandingViewModel.userChallengeFlow,
            challengeLandingViewModel.isChallengesWellnessAndRewardsEnabledFlow
        )
    }

    private val challengeLandingLeaderboardViewModel: ChallengeLandingLeaderboardViewModel by viewModel {
        parametersOf(challengeLandingViewModel.userChallengeFlow)
    }

    private val challengeLandingFooterViewModel: ChallengeLandingFooterViewModel by viewModel {
        parametersOf(
            challengeLandingViewModel.userChallengeFlow,
            challengeLandingViewModel.isChallengesWellnessAndRewardsEnabledFlow
        )
    }

    private val challengeLandingDetailsViewModel: ChallengeLandingDetailsViewModel by viewModel {
        parametersOf(challengeLandingViewModel.userChallengeFlow)
    }

    private val challengesNavigator: ChallengesNavigator by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener is tied to this fragment's lifecycle, so a result posted while the fragment
        // is stopped is delivered once it is started again.
        setFragmentResultListener(KEY_REFRESH_CHALLENGE) { _, _ ->
            challengeLandingViewModel.refresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                ChallengeLandingScreen(
                    challengeId = args.challengeId,
                    challengeLandingViewModel = challengeLandingViewModel,
                    challengeLandingHeaderViewModel = challengeLandingHeaderViewModel,
                    challengeLandingDetailsViewModel = challengeLandingDetailsViewModel,
                    challengeLandingLeaderboardViewModel = challengeLandingLeaderboardViewModel,
                    challengeLandingFooterViewModel = challengeLandingFooterViewModel,
                    navController = findNavControllerSafely(),
                    challengesNavigator = challengesNavigator
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Reloads the challenge whenever the screen becomes visible again, such as after returning
        // from another screen or from the background.
        challengeLandingViewModel.refresh()
    }
}
