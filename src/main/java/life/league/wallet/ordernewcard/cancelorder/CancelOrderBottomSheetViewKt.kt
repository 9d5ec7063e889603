/*
 * Shows the cancel-order prompt in a bottom sheet from a Fragment. It logs a view event, then
 * builds the dialog with a close icon, no primary button and set content spacing, and embeds the
 * prompt view. Cancel logs a click event, then runs the caller's callback or pops back to the card
 * details. Continue runs the caller's callback or dismisses the sheet.
 */
package life.league.wallet.ordernewcard.cancelorder

import androidx.fragment.app.Fragment
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.getDimensionDpSizeFromAttr
import life.league.genesis.commons.widget.dialog.BottomSheetDialog
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.wallet.R
import life.league.wallet.analytics.trackCancelOrderCancelButtonClicked
import life.league.wallet.analytics.trackViewCancelOrderBottomSheet
import life.league.wallet.landing.model.WalletBenefit

/**
 * Shows the cancel-order bottom sheet. Without [onCancel], cancelling navigates back to the
 * card details; without [onContinue], continuing just dismisses the sheet.
 */
fun Fragment.displayCancelOrderBottomSheet(
    benefit: WalletBenefit?,
    analyticsTracker: AnalyticsTracker,
    onCancel: (() -> Unit)? = null,
    onContinue: (() -> Unit)? = null,
) {
    analyticsTracker.trackViewCancelOrderBottomSheet(benefit)

    val bottomSheet = BottomSheetDialog.Builder()
    // The builder is kept in a variable so the continue fallback below can call dismiss on it.
    bottomSheet
        .setCloseIconConfig(
            requireContext().getDimensionDpSizeFromAttr(R.attr.spacing_one),
            requireContext().getDimensionDpSizeFromAttr(R.attr.spacing_two),
            requireContext().getColorFromAttr(R.attr.color_interactive_action_primary),
            R.drawable.ic_close_tooltip
        )
        .setPrimaryButtonVisibility(visible = false)
        .setContentSpacingAttrRes(
            spacingAttrRes = SpacingAttrRes(R.attr.spacing_one_and_half)
        )
        .setContentView(
            contentView =  CancelOrderBottomSheetView(requireContext())
                .apply {
                    setOnClickCancel {
                        analyticsTracker.trackCancelOrderCancelButtonClicked(benefit)
                        // A non-null onCancel returns Unit, so the fallback runs only when
                        // onCancel is null.
                        onCancel?.invoke() ?: goBackToBenefitDetails()
                    }
                    setOnClickContinue(onContinue ?: { bottomSheet.dismiss() })
                }
        )
        .show(childFragmentManager, CancelOrderBottomSheetView::class.java.name)
}

private fun Fragment.goBackToBenefitDetails() {
    // Pops back to walletCardDetailFragment and keeps it on the stack; if no controller is found,
    // nothing happens.
    findNavControllerSafely()?.popBackStack(R.id.walletCardDetailFragment, false)
}
