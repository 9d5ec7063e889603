/*
 * Shows a bottom sheet for a failed team join, rendering JoinTeamErrorScreen in Compose with a
 * view model built from the navigation arguments. The raw error string from the arguments is
 * parsed with JoinTeamError.from, so an unrecognized value becomes UNKNOWN. When the user
 * navigates back, getNavigationDirections decides between opening the challenge details and simply
 * popping the sheet.
 */
package life.league.zendedex.challenges.challenge.team.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.challenges.ChallengesKoinComponent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class JoinTeamErrorBottomSheetDialog : BottomSheetDialogFragment(), ChallengesKoinComponent {

    private val args: JoinTeamErrorBottomSheetDialogArgs by navArgs()

    /**
     * The parameters are positional: the team name comes first, then the parsed error.
     */
    private val viewModel: JoinTeamErrorViewModel by viewModel {
        parametersOf(
            args.teamName,
            JoinTeamError.from(args.joinTeamError),
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setGenesisContent {
                JoinTeamErrorScreen(
                    viewModel = viewModel,
                    onNavigateBack = {
                        val directions = getNavigationDirections(
                            args.challengeId.orEmpty(),
                            JoinTeamError.from(args.joinTeamError)
                        )
                        // Go to the challenge when possible, otherwise just close the sheet
                        if (directions != null) {
                            findNavControllerSafely()?.navigateSafely(directions)
                        } else {
                            findNavControllerSafely()?.navigateUp()
                        }
                    }
                )
            }
        }
}

/**
 * Returns the challenge-details action only for NOT_ENROLLED_IN_CHALLENGE with a non-empty id. For
 * example, ("", NOT_ENROLLED_IN_CHALLENGE) returns null, and so does ("c1", UNKNOWN). A null
 * challengeId arrives here as "" through orEmpty, so it also returns null. A null result makes the
 * sheet navigate up.
 */
@VisibleForTesting
fun getNavigationDirections(challengeId: String, joinTeamError: JoinTeamError): NavDirections? =
    if (joinTeamError == JoinTeamError.NOT_ENROLLED_IN_CHALLENGE && challengeId.isNotNullOrEmpty()) {
        JoinTeamErrorBottomSheetDialogDirections.showChallengeDetails(challengeId)
    } else {
        null
    }
