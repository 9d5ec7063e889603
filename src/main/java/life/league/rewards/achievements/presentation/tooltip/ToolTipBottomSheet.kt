/*
 * Shows a tooltip's title and description in a Material bottom sheet whose content is drawn with
 * Compose. openToolTip makes a Builder, which creates the sheet with the Genesis bottom-sheet
 * style. Builder.show puts the tooltip into the sheet's arguments and shows it, and onCreateView
 * reads it back to render ToolTipView. The sheet's close button dismisses the sheet, and each
 * Builder holds a single sheet that its own dismiss also closes.
 */
package life.league.rewards.achievements.presentation.tooltip

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.genesis.commons.R
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.rewards.achievements.data.model.ToolTip

/**
 * The same key is written by Builder.show and read by the tooltip getter, so both sides must use
 * this constant.
 */
private const val TOOL_TIP_KEY = "toolTip"

class ToolTipBottomSheet : BottomSheetDialogFragment() {

    /**
     * Read from the arguments, which only Builder.show sets, so a sheet the system recreates keeps
     * its tooltip; showing the sheet any other way leaves it unset.
     */
    private val tooltip: ToolTip
        get() = BundleCompat.getParcelable(requireArguments(), TOOL_TIP_KEY, ToolTip::class.java)!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            // Top padding is larger than the other three sides, which share one value.
            val padding = Modifier.padding(
                start = GenesisTheme.spacing.oneAndHalf,
                top = GenesisTheme.spacing.twoAndHalf,
                end = GenesisTheme.spacing.oneAndHalf,
                bottom = GenesisTheme.spacing.oneAndHalf,
            )
            // The lambda is the view's close-button action, so pressing it dismisses this
            // fragment.
            ToolTipView(toolTip = this@ToolTipBottomSheet.tooltip, modifier = padding) { dismiss() }
        }
    }

    class Builder {
        /**
         * The style is set when the Builder is created, which is before show, so the dialog is
         * built with the Genesis theme.
         */
        private val bottomSheet = ToolTipBottomSheet().apply {
            setStyle(
                STYLE_NORMAL,
                R.style.Genesis_Dialog_BottomSheetTheme
            )
        }

        fun dismiss() {
            bottomSheet.dismiss()
        }

        fun show(fragmentManager: FragmentManager, tag: String? = null, toolTip: ToolTip) {
            // The tooltip is stored in the arguments, not in a field, so a sheet the system
            // recreates can still read it.
            bottomSheet.apply { arguments = bundleOf(TOOL_TIP_KEY to toolTip) }.show(fragmentManager, tag)
        }
    }
}

/**
 * The context must be a FragmentActivity or the cast throws. The Builder is not returned, so the
 * caller cannot dismiss the sheet; only the close button or the system can.
 */
fun openToolTip(context: Context, toolTip: ToolTip) {
    ToolTipBottomSheet.Builder().show(
        (context as FragmentActivity).supportFragmentManager,
        toolTip = toolTip
    )
}
