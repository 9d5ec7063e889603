/*
 * Shows the health program library as a Compose screen inside a fragment. The fragment's view is a
 * ComposeView whose themed content draws the library screen, and every resume of the fragment is
 * passed on to the view model.
 */
package life.league.zendedex.programs.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.programs.di.programsViewModel

class HealthProgramLibraryFragment : Fragment() {

    /**
     * Comes from the programs module's delegate. The same instance is given to the screen and is
     * told about each resume.
     */
    private val viewModel: HealthProgramLibraryViewModel by programsViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            HealthProgramLibraryScreen(
                viewModel = viewModel,
                nav = findNavControllerSafely(),
                childFragmentManager = childFragmentManager,
                isUserPremium = true,
                modifier = Modifier.fillMaxSize()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, not only after the view is
        // first created.
        viewModel.onResumeFragment()
    }
}
