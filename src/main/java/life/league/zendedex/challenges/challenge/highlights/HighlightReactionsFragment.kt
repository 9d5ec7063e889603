/*
 * Hosts the highlight reactions Compose screen in a Fragment. The navigation argument
 * feedReactionId is handed to Koin to build the view model, and that view model and a nav
 * controller are passed to HighlightReactionsScreen.
 */
package life.league.zendedex.challenges.challenge.highlights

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

class HighlightReactionsFragment : Fragment(), ChallengesKoinComponent {
    private val args: HighlightReactionsFragmentArgs by navArgs()

    /**
     * Created lazily on first access, which happens during composition, so args are parsed only
     * then, and a missing feedReactionId fails at that point.
     */
    private val viewModel: HighlightReactionsViewModel by viewModel {
        parametersOf(args.feedReactionId)
    }

    /**
     * Returns a new ComposeView on each call.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            HighlightReactionsScreen(
                viewModel = viewModel,
                navController = findNavControllerSafely(),
            )
        }
    }
}
