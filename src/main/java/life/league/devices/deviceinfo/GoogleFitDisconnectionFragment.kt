/*
 * Shows the Google Fit disconnection instructions as a bottom sheet by hosting the Compose modal
 * inside a ComposeView built from the fragment's context.
 */
package life.league.devices.deviceinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.genesis.core.theme.extension.setGenesisContent

class GoogleFitDisconnectionFragment : BottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            // Passing dismiss() as onClose ties the modal's close icon to closing this dialog
            // fragment.
            GoogleFitDisconnectionModalView(onClose = { dismiss() })
        }
    }
}
