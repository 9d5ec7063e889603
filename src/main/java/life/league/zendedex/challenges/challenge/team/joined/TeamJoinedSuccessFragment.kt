/*
 * Shows the team-joined success screen inside a Compose view. The team is read from the navigation
 * arguments and passed as a Koin parameter to build the view model. The screen then gets that view
 * model together with the fragment's nav controller, obtained through the safe lookup helper.
 */
package life.league.zendedex.challenges.challenge.team.joined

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

class TeamJoinedSuccessFragment : Fragment(), ChallengesKoinComponent {

    private val args: TeamJoinedSuccessFragmentArgs by navArgs()

    /**
     * This is lazy, so the arguments are read only when the view model is first used, which
     * happens inside the composed content.
     */
    private val viewModel: TeamJoinedSuccessViewModel by viewModel { parametersOf(args.team) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            TeamJoinedSuccessScreen(viewModel, this@TeamJoinedSuccessFragment.findNavControllerSafely())
        }
    }
}
