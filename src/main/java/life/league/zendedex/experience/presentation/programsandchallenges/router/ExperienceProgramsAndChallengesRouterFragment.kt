/*
 * Shows only a centered progress indicator while it follows each navigation direction that the
 * view model emits. Directions are collected only while the view lifecycle is resumed. When the
 * navigation controller cannot follow a direction, the fragment navigates up instead.
 */
package life.league.zendedex.experience.presentation.programsandchallenges.router

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.experience.di.journeyExperienceViewModel

class ExperienceProgramsAndChallengesRouterFragment : Fragment() {

    private val viewModel: ExperienceProgramsAndChallengesRouterViewModel by journeyExperienceViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            GenesisCenteredIntermittentProgressBar()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below RESUMED and starts again on the
            // next resume, so no navigation is tried while paused.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // navigateUp runs only when the result is false; with no nav controller the result
                // is null, so nothing happens.
                viewModel.navigationDirections.collect { navigationDirection ->

                    if (findNavControllerSafely()?.navigateSafely(navigationDirection) == false) {
                        // navigate up when the directions can't be followed
                        findNavControllerSafely()?.navigateUp()
                    }
                }
            }
        }
    }
}
