/*
 * Presents a bottom sheet asking the user to confirm leaving a challenge, drawn with Compose
 * rather than an inflated layout. Navigation arguments feed both the Koin view model and the
 * screen, and the screen gets callbacks so it can control the sheet's dismissal and signal the
 * caller through the fragment result API.
 */
package life.league.zendedex.challenges.challenge.leavechallenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.challenges.ChallengesKoinComponent
import life.league.zendedex.challenges.challenge.repository.models.Challenge
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import androidx.compose.ui.platform.ComposeView

class LeaveChallengeConfirmationBottomSheetDialog :
    BottomSheetDialogFragment(), ChallengesKoinComponent {

    private val args by navArgs<LeaveChallengeConfirmationBottomSheetDialogArgs>()

    /**
     * Koin passes these values by position, so their order must match the parameters the view
     * model's definition reads.
     */
    private val viewModel by viewModel<LeaveChallengeConfirmationViewModel> {
        parametersOf(
            args.challengeId,
            args.userChallengeId,
            args.challengeTitle,
            args.challengeStatus
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            // The challenge type goes straight to the screen rather than through the view model.
            val challengeType: Challenge.Type = args.challengeType
            // The first two callbacks lock and unlock dismissal of the sheet;
            // the third tells the caller to refresh the challenge.
            ChallengeRemovalConfirmationBottomSheetScreen(
                viewModel,
                challengeType,
                findNavControllerSafely(),
                { isCancelable = false },
                { isCancelable = true },
                {
                    // The empty bundle carries no data, so listeners act on the key alone, and
                    // that key must match the one they register.
                    setFragmentResult("KEY_REFRESH_CHALLENGE", Bundle.EMPTY)
                }
            )
        }
    }
}
