/*
 * Shows the cancel-order confirmation as a bottom sheet with Compose content and wires its two
 * buttons to analytics and navigation. displayCancelOrderBottomSheet logs the sheet view, builds a
 * BottomSheetDialog around a CancelOrderBottomSheetView and registers the click handlers before
 * showing it in the child fragment manager. A cancel click logs the click and then runs onCancel,
 * or pops back to the benefit details page when no onCancel is given.
 */
package life.league.benefits.presentation.ordernewcard.cancelorder

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.fragment.app.Fragment
import life.league.benefits.R
import life.league.benefits.presentation.ordernewcard.analytics.trackCancelOrderCancelButtonClicked
import life.league.benefits.presentation.ordernewcard.analytics.trackViewCancelOrderBottomSheet
import life.league.benefits.presentation.ordernewcard.model.WalletBenefit
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.getDimensionDpSizeFromAttr
import life.league.genesis.commons.widget.dialog.BottomSheetDialog
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.theme.GenesisTheme

class CancelOrderBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * These callbacks are plain fields, not Compose state, so they need to be set before the view
     * is first composed; changing them later does not recompose Content.
     */
    private var onClickCancel: (() -> Unit)? = null
    private var onClickContinue: (() -> Unit)? = null

    @Composable
    override fun Content() {
        GenesisTheme {
            CancelOrderScreen(
                onClickCancel,
                onClickContinue
            )
        }
    }

    fun setOnClickCancel(onClickCancel: () -> Unit) {
        this.onClickCancel = onClickCancel
    }

    fun setOnClickContinue(onClickContinue: () -> Unit) {
        this.onClickContinue = onClickContinue
    }
}

fun Fragment.displayCancelOrderBottomSheet(
    benefit: WalletBenefit?,
    analyticsTracker: AnalyticsTracker,
    onCancel: (() -> Unit)? = null,
    onContinue: (() -> Unit)? = null
) {
    analyticsTracker.trackViewCancelOrderBottomSheet(benefit)
    val builder = BottomSheetDialog.Builder()
    val sheet = builder
        .setCloseIconConfig(
            requireContext().getDimensionDpSizeFromAttr(R.attr.spacing_one),
            requireContext().getDimensionDpSizeFromAttr(R.attr.spacing_two),
            requireContext().getColorFromAttr(R.attr.color_interactive_action_primary),
            R.drawable.benefits_ic_close_tooltip
        )
        .setPrimaryButtonVisibility(false)
        .setContentSpacingAttrRes(SpacingAttrRes(R.attr.spacing_one_and_half))
        .setContentView(
            CancelOrderBottomSheetView(requireContext()).also {
                it.setOnClickCancel {
                    analyticsTracker.trackCancelOrderCancelButtonClicked(benefit)
                    // onCancel?.invoke() yields Unit when onCancel exists, so the back navigation
                    // runs only when onCancel is null.
                    onCancel?.invoke() ?: goBackToBenefitDetails()
                }
                // Without a continue action the sheet is simply dismissed.
                it.setOnClickContinue(onContinue ?: { builder.dismiss() })
            }
        )
    // The class name serves as the fragment tag for the shown dialog.
    sheet.show(childFragmentManager, CancelOrderBottomSheetView::class.java.name)
}

private fun Fragment.goBackToBenefitDetails() {
    // Pops back to the benefit details destination and keeps it on the stack, since inclusive is
    // false; when no nav controller is found, nothing happens.
    findNavControllerSafely()?.popBackStack(
        R.id.benefits_detail_page_fragment,
        false
    )
}
