/*
 * Hosts a Compose screen in a plain fragment and feeds it the view model, the modal flag from the
 * navigation arguments and a nav controller.
 */
package life.league.zendedex.challenges.challenge.team.invitefriends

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

class TeamInviteFriendsFragment : Fragment(), ChallengesKoinComponent {

    /**
     * Lazy delegate, so args is first read when the view model is first used; the invite link
     * becomes its injected parameter.
     */
    private val viewModel by viewModel<TeamInviteFriendsViewModel> { parametersOf(args.inviteLink) }
    private val args: TeamInviteFriendsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            // The screen decides its modal behaviour from isModalScreen alone.
            TeamInviteFriendsScreen(viewModel, args.isModalScreen, findNavControllerSafely())
        }
    }
}
