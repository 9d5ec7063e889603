/*
 * Shows the challenge settings UI as a Compose screen inside a bottom sheet dialog. The screen is
 * wired to a view model that Koin builds from the navigation arguments, and to the navigation
 * controller found for this fragment.
 */
package life.league.zendedex.challenges.challenge.landing.settings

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

class ChallengeSettingsBottomSheetDialogFragment : BottomSheetDialogFragment(), ChallengesKoinComponent {

    private val args by navArgs<ChallengeSettingsBottomSheetDialogFragmentArgs>()
    /**
     * The view model is resolved lazily on first access, so the fragment's arguments are only read
     * when the screen first asks for it. parametersOf hands the nav args to the Koin view model
     * definition.
     */
    private val viewModel by viewModel<ChallengeSettingsViewModel> { parametersOf(args.challengeSettingsNavArgs) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                ChallengeSettingsBottomSheetScreen(
                    viewModel = viewModel,
                    navController = findNavControllerSafely(),
                    onCloseButtonClicked = {
                        dismiss()
                    },
                )
            }
        }
    }
}
