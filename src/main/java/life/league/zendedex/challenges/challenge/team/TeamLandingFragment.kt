/*
 * Shows the team landing screen as a Compose view inside a Fragment, with two Koin view models.
 * The main view model is built from the team and challenge ids in the navigation arguments. The
 * header view model is built from the main one's teamDetailsFlow, so both read the same team data.
 * A fragment result posted under KEY_REFRESH_TEAM makes the main view model reload.
 */
package life.league.zendedex.challenges.challenge.team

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
import life.league.zendedex.challenges.challenge.team.landing.header.TeamLandingHeaderViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TeamLandingFragment : Fragment(), ChallengesKoinComponent {

    private val args by navArgs<TeamLandingFragmentArgs>()
    private val viewModel by viewModel<TeamLandingViewModel> {
        parametersOf(args.teamId, args.challengeId)
    }
    /**
     * Resolving this reads viewModel, so the main view model is created first if it does not exist
     * yet, and the header always follows its flow.
     */
    private val teamLandingHeaderViewModel by viewModel<TeamLandingHeaderViewModel> {
        parametersOf(
            viewModel.teamDetailsFlow
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate lets results sent while this fragment sits on the back stack
        // arrive once it is started again; the request key and bundle are ignored.
        setFragmentResultListener(KEY_REFRESH_TEAM) { _, _ ->
            viewModel.refresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            setGenesisContent {
                TeamLandingScreen(
                    viewModel = viewModel,
                    teamLandingHeaderViewModel = teamLandingHeaderViewModel,
                    navController = findNavControllerSafely(),
                )
            }
        }

    companion object {
        /**
         * Any result posted under this key, whatever its bundle, triggers a refresh.
         */
        const val KEY_REFRESH_TEAM = "KEY_REFRESH_TEAM"
    }
}
