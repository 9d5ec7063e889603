package life.league.zendedex.challenges.challenge.team.selectavatar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.challenges.ChallengesKoinComponent
import life.league.zendedex.challenges.challenge.avatar.ChallengeChooseAvatarViewModel
import life.league.zendedex.challenges.challenge.repository.models.Avatar
import life.league.zendedex.challenges.challenge.team.createteam.CREATE_TEAM_NAV_GRAPH_ID
import life.league.zendedex.challenges.challenge.team.createteam.CreateTeamViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The create-team flow's avatar step, written from its callers: its arguments
 * (SelectTeamAvatarFragmentArgs), its directions, a compiled lambda of its view model parameters
 * (SelectTeamAvatarFragmentFunction) and the create-team screen's createTeamSelectAvatar action. It
 * hosts SelectTeamAvatarScreen with the avatar view model (its Koin definition takes the avatar
 * type, then the nav model) and the flow's CreateTeamViewModel, which CreateTeamFragment, the
 * flow's start, put in the graph's store.
 */
class SelectTeamAvatarFragment : Fragment(), ChallengesKoinComponent {

    private val args: SelectTeamAvatarFragmentArgs by navArgs()

    private val createTeamViewModel by navGraphViewModels<CreateTeamViewModel>(CREATE_TEAM_NAV_GRAPH_ID)

    private val viewModel by viewModel<ChallengeChooseAvatarViewModel> {
        parametersOf(Avatar.Type.USER, args.challengeDetailsNavModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setGenesisContent {
                SelectTeamAvatarScreen(
                    viewModel = viewModel,
                    createTeamViewModel = createTeamViewModel,
                    navController = findNavControllerSafely()
                )
            }
        }
}
