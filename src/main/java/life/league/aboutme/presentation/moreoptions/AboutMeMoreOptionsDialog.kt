/*
 * Shows the more-options screen in a Material bottom sheet whose content is a Compose view. The
 * store is built inside the composition from the fragment's nav controller, and the screen's close
 * callback dismisses the sheet.
 */
package life.league.aboutme.presentation.moreoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.aboutme.R
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.GenesisTheme

/**
 * [BottomSheetDialogFragment] for AboutMe more options
 */
internal class AboutMeMoreOptionsDialog : BottomSheetDialogFragment() {

    /**
     * Gives the dialog window the Genesis bottom sheet style instead of the default one.
     */
    override fun getTheme(): Int {
        return R.style.Genesis_Dialog_BottomSheetTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The transparent theme background means the composed content paints no backdrop
                // of its own over the sheet.
                GenesisTheme(
                    background = { Color.Transparent }
                ) {
                    val store = rememberAboutMeMoreOptionsStore(findNavControllerSafely())
                    // The trailing lambda is the screen's close hook; it dismisses this fragment
                    // and does not navigate.
                    MoreOptionsDialogScreen(store) {
                        dismiss()
                    }
                }
            }
        }
    }
}
