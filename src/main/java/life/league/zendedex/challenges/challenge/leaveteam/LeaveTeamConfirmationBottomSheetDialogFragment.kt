/*
 * Shows a bottom sheet that asks the user to confirm leaving a team, drawn entirely in Compose
 * inside a ComposeView. The team arrives through navigation arguments and is handed to the view
 * model through Koin. The screen gets two callbacks: one closes the sheet, and the other posts an
 * empty fragment result under "KEY_REFRESH_TEAM".
 */
package life.league.zendedex.challenges.challenge.leaveteam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.challenges.ChallengesKoinComponent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LeaveTeamConfirmationBottomSheetDialogFragment : BottomSheetDialogFragment(), ChallengesKoinComponent {

    private val args: LeaveTeamConfirmationBottomSheetDialogFragmentArgs by navArgs()
    /**
     * Resolved lazily on first access, so args is read only when the screen first uses the view
     * model; parametersOf passes the team into the Koin definition.
     */
    private val viewModel: LeaveTeamViewModel by viewModel { parametersOf(args.team) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No XML layout is inflated; the returned ComposeView is the sheet's whole content.
        return ComposeView(requireContext()).also { composeView ->
            composeView.setGenesisContent {
                val navController = findNavControllerSafely()
                // onLeftTeam only posts the result and does not dismiss the sheet; any listener
                // must register with exactly the same key string to receive it.
                LeaveTeamBottomSheetScreen(
                    viewModel = viewModel,
                    navController = navController,
                    onDismissButtonClicked = {
                        dismiss()
                    },
                    onLeftTeam = {
                        setFragmentResult("KEY_REFRESH_TEAM", Bundle.EMPTY)
                    }
                )
            }
        }
    }
}
