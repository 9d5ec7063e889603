/*
 * Hosts the create-or-join team screen in a fragment. The challenge details model from the
 * navigation arguments is passed as a parameter when Koin creates the view model. The view is a
 * Compose view whose themed content gets that view model and the fragment's navigation controller.
 */
package life.league.zendedex.challenges.challenge.team.createjoin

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

class CreateOrJoinTeamFragment : Fragment(), ChallengesKoinComponent {
    private val args by navArgs<CreateOrJoinTeamFragmentArgs>()
    /**
     * Created lazily, so args are read only when viewModel is first used, during composition after
     * onCreateView.
     */
    private val viewModel by viewModel<CreateOrJoinTeamViewModel> {
        parametersOf(args.challengeDetailsNavModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            CreateOrJoinTeamScreen(
                viewModel = viewModel,
                controller = findNavControllerSafely()
            )
        }
    }
}
