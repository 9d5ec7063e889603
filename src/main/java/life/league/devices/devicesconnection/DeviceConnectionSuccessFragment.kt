/*
 * Shows a bottom sheet whose whole content is a Compose screen built from the navigation
 * argument's result. The screen's cancel callback dismisses the sheet, and no other state is kept
 * here.
 */
package life.league.devices.devicesconnection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.genesis.core.theme.extension.setGenesisContent

class DeviceConnectionSuccessFragment: BottomSheetDialogFragment() {
    /**
     * Built lazily from the fragment's arguments bundle, so it is parsed on first access, when the
     * Compose content reads the result.
     */
    private val args: DeviceConnectionSuccessFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                DeviceConnectionSuccessView(
                    onCancelClicked = { dismiss() },
                    vitalsnapResult = args.result
                )
            }
        }
    }

}
