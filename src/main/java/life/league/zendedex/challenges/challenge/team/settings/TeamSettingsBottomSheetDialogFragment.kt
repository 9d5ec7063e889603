/*
 * Hosts the team settings Compose screen inside a Material bottom sheet dialog. A team from the
 * navigation arguments is handed to Koin as the parameter for building TeamSettingsViewModel.
 * onCreateView then returns a ComposeView whose Genesis-themed content passes that view model to
 * TeamSettingsBottomSheetScreen, along with the nav controller and a dismiss callback.
 */
package life.league.zendedex.challenges.challenge.team.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.challenges.ChallengesKoinComponent

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TeamSettingsBottomSheetDialogFragment: BottomSheetDialogFragment(), ChallengesKoinComponent {

    private val args by navArgs<TeamSettingsBottomSheetDialogFragmentArgs>()

    /**
     * Both delegates are lazy, so args.team is read only when composition first touches the view
     * model.
     */
    private val viewModel by viewModel<TeamSettingsViewModel> { parametersOf(args.team) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // The close icon dismisses the sheet, while navController lets the screen navigate
                // elsewhere.
                TeamSettingsBottomSheetScreen(
                    viewModel = viewModel,
                    navController = findNavControllerSafely(),
                    onCloseIconClicked = { dismiss() }
                )
            }
        }
    }
}
