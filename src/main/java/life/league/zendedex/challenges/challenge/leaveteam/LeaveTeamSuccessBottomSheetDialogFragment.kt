package life.league.zendedex.challenges.challenge.leaveteam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.genesis.core.theme.extension.setGenesisContent

/**
 * The leave-team success sheet (the confirmation sheet navigates here with
 * LeaveTeamConfirmationBottomSheetDialogFragmentDirections.leaveTeamSuccessFragment, whose
 * "teamName" argument it shows). Its close button dismisses it, as the leave-challenge success
 * sheet does.
 */
class LeaveTeamSuccessBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setGenesisContent {
                LeaveTeamSuccessBottomSheetScreen(
                    teamName = requireArguments().getString("teamName")!!,
                    onCloseButtonClick = { dismiss() },
                )
            }
        }
}
