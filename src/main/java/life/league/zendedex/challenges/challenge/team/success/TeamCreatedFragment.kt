/*
 * Hosts the team-created screen as Compose content: navigation arguments are parsed lazily and
 * passed to Koin as the view model's parameters, and the screen receives that view model together
 * with the fragment's navigation controller.
 */
package life.league.zendedex.challenges.challenge.team.success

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

class TeamCreatedFragment : Fragment(), ChallengesKoinComponent {

    private val args: TeamCreatedFragmentArgs by navArgs()

    /**
     * This runs only on first access, which is when args gets parsed; parametersOf is positional,
     * so this order must match the view model's Koin definition.
     */
    private val viewModel: TeamCreatedViewModel by viewModel {
        parametersOf(
            args.team,
            args.avatarFilePath,
            args.challengeDetailsNavModel
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                TeamCreatedScreen(viewModel, findNavControllerSafely())
            }
        }
    }
}
