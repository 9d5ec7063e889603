/*
 * Shows the health profile as a Compose bottom sheet whose content is driven by a view model state
 * flow. Each time the fragment starts, it passes the popup navigation argument to the view model.
 * The composable then renders whatever state the flow emits, and its dismiss callback closes the
 * sheet.
 */
package life.league.health.profile.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import life.league.genesis.core.theme.GenesisTheme
import life.league.health.R
import life.league.health.init.assessmentsViewModel

class HealthProfileDialog : BottomSheetDialogFragment() {

    private val args: HealthProfileDialogArgs by navArgs()
    private val viewModel: HealthProfileDialogViewModel by assessmentsViewModel()

    override fun getTheme(): Int {
        return R.style.Genesis_Dialog_BottomSheetTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Builds the UI in code with a ComposeView instead of inflating a layout. The content
        // reads healthProfileState, so a load started in onStart reaches the screen through that
        // flow.
        return ComposeView(requireContext()).apply {
            setContent {
                GenesisTheme(
                    background = { Color.Transparent },
                ) {
                    HealthProfileDialogContent(
                        stateFlow = viewModel.healthProfileState,
                        onDismiss = { dismiss() },
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, not only the first, so the profile is requested again each
        // time the sheet becomes visible again, such as after returning from the background.
        viewModel.loadHealthProfile(args.popup)
    }
}
