/*
 * Shows a legal disclaimer in a bottom sheet dialog, with the text drawn through Compose inside
 * the inflated layout. Links in the HTML text go to the fragment's link handler, which turns the
 * URL into a Uri and navigates to it as a deep link. The close button pops the navigation back
 * stack to dismiss the sheet.
 */
package life.league.sharedcommon.ui.menuitems.settings.legal

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.res.stringResource
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.core.R
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.core.util.Log
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.sharedcommon.databinding.FragmentSymptomCheckerDisclaimerBinding

class SymptomCheckerDisclaimerFragment : BottomSheetDialogFragment() {

    private companion object {
        const val TAG = "SymptomCheckerDisclaimerFragment"
    }

    override fun getTheme(): Int = R.style.Genesis_Dialog_BottomSheetTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated from a fresh inflater with no parent, so the root is not
        // attached to the container here and is returned for the fragment to attach.
        val binding = FragmentSymptomCheckerDisclaimerBinding.inflate(
            LayoutInflater.from(requireContext())
        )
        setStyle(STYLE_NORMAL, R.style.Genesis_Dialog_BottomSheetTheme)

        binding.content.run {
            setGenesisContent {
                GenesisParagraphText(
                    stringResource(life.league.sharedcommon.R.string.highmark_symptom_checker_disclaimer_description),
                    onHtmlLinkClick = { onHtmlLinkClick(it.url) }
                )
            }
        }

        // When no nav controller is found, the safe call makes the click do nothing.
        binding.closeButton.setOnClickListener { findNavControllerSafely()?.popBackStack() }

        return binding.root
    }

    /**
     * Because this is a property, it is set at construction, so it is ready before the Compose
     * callback can call it. The parameter is nullable because a clicked link may carry no URL; in
     * that case the click is only logged and no navigation happens.
     */
    private val onHtmlLinkClick: (String?) -> Unit = { link ->
        if (link != null) {
            findNavControllerSafely()?.navigateSafely(Uri.parse(link))
        } else {
            Log.d(TAG, "onHtmlLinkClick link is null!")
        }
    }

}
