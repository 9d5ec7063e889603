package life.league.zendedex.challenges.challenge.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.challenges.ChallengesKoinComponent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The leaderboard destination, written from its callers: its arguments (LeaderboardFragmentArgs)
 * and the challenge landing's and team landing's leaderboard directions (R.id.leaderboard). It
 * hosts ChallengeLeaderboardScreen with the view model its Koin definition builds from the nav
 * model, team id, leaderboard type and whether the member's own rank shows, in that order.
 */
class LeaderboardFragment : Fragment(), ChallengesKoinComponent {

    private val args: LeaderboardFragmentArgs by navArgs()

    private val viewModel by viewModel<ChallengeLeaderboardViewModel> {
        parametersOf(args.challengeDetailsNavModel, args.teamId, args.leaderboardType, args.showUserRank)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setGenesisContent {
                ChallengeLeaderboardScreen(viewModel = viewModel, controller = findNavControllerSafely())
            }
        }
}
