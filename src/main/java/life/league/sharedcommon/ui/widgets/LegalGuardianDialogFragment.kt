/*
 * Shows a bottom sheet dialog in the Genesis bottom sheet theme. Its only behaviour is a close
 * button that pops the navigation back stack.
 */
package life.league.sharedcommon.ui.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.core.R
import life.league.core.extension.findNavControllerSafely
import life.league.sharedcommon.databinding.FragmentLegalGuardianDialogBinding

internal class LegalGuardianDialogFragment : BottomSheetDialogFragment() {

    override fun getTheme() = R.style.Genesis_Dialog_BottomSheetTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without a parent container, so the root view is returned with no layout params
        // taken from the dialog's container.
        val binding = FragmentLegalGuardianDialogBinding.inflate(LayoutInflater.from(requireContext()))
        setStyle(STYLE_NORMAL, R.style.Genesis_Dialog_BottomSheetTheme)
        binding.closeButton.setOnClickListener {
            // If no nav controller is found, the click does nothing; otherwise the current back
            // stack entry is popped.
            findNavControllerSafely()?.popBackStack() ?: return@setOnClickListener
        }

        return binding.root
    }
}
