/*
 * Shows a group of health programs as a Compose screen inside a fragment. The view model's state
 * is collected with lifecycle awareness and passed to the screen, whose callbacks drive
 * navigation. Closing pops the back stack or finishes the activity, and tapping a program opens
 * its details by id. Both callbacks do nothing when no nav controller is found.
 */
package life.league.zendedex.programs.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.core.extension.popBackStackOrFinish
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.programs.di.programsViewModel

class HealthProgramsGroupFragment : Fragment() {
    private val viewModel by programsViewModel<HealthProgramsGroupViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            // Collection pauses while the lifecycle is below STARTED, so the screen keeps the last
            // value instead of updating in the background.
            val state = viewModel.state.collectAsStateWithLifecycle()
            // A program tapped in the group opens its details.
            HealthProgramsGroupScreen(
                onCloseClick = {
                    findNavControllerSafely()?.let { navController ->
                        navController.popBackStackOrFinish(requireActivity())
                    }
                },
                onHealthProgramClick = { instance ->
                    findNavControllerSafely()?.let { navController ->
                        navController.navigateSafely(
                            HealthProgramsGroupFragmentDirections.actionHealthProgramGroupFragmentToHealthProgramDetailsFragmentV2(
                            programId = instance.id,
                        ))
                    }
                },
                programsState = state.value,
            )
        }
    }
}
