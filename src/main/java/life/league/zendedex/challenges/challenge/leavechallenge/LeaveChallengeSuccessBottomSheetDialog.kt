/*
 * Shows a bottom sheet whose content is the Compose leave-challenge success screen, built in a
 * ComposeView under the Genesis theme, and the screen's close button dismisses the sheet.
 */
package life.league.zendedex.challenges.challenge.leavechallenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.challenges.ChallengesKoinComponent

import androidx.compose.ui.platform.ComposeView

class LeaveChallengeSuccessBottomSheetDialog : BottomSheetDialogFragment(), ChallengesKoinComponent {

    /**
     * A new ComposeView is built on each call, so the sheet needs no XML layout; requireContext
     * throws if the fragment is not attached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setGenesisContent {
                LeaveChallengeSuccessBottomSheetScreen(
                    onCloseButtonClick = {
                        dismiss()
                    },
                )
            }
        }
}
