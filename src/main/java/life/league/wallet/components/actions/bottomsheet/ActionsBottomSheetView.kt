/*
 * Shows a list of benefit actions as buttons inside a Compose-backed Android view, and puts that
 * view in a bottom sheet dialog for a Fragment. setActionsList writes into Compose state, so
 * Content recomposes and passes the list to ActionsButtonsContainer. A click converts the
 * BenefitAction with toWalletCardAction and sends it to the stored listener. The Fragment helper
 * builds the dialog, fills the view, and wraps the caller's handler so that the sheet closes after
 * each tap.
 */
package life.league.wallet.components.actions.bottomsheet

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.fragment.app.Fragment
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.getDimensionDpSizeFromAttr
import life.league.genesis.commons.widget.dialog.BottomSheetDialog
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.theme.GenesisTheme
import life.league.wallet.R
import life.league.wallet.carddetails.domain.model.BenefitAction
import life.league.wallet.carddetails.domain.toWalletCardAction
import life.league.wallet.model.WalletCardAction

class ActionsBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private var onClickAction: ((WalletCardAction) -> Unit)? = null

    /**
     * Held in mutableStateOf so that replacing the list after the view is attached recomposes
     * Content; the empty default renders no buttons.
     */
    private var benefitActions by mutableStateOf(listOf<BenefitAction>())

    @Composable
    override fun Content() {
        GenesisTheme {
            ActionsButtonsContainer(
                benefitActions = benefitActions,
                onActionClick = { onClickAction?.invoke(it.toWalletCardAction()) },
            )
        }
    }

    fun setActionsList(
        benefitActions: List<BenefitAction> = emptyList()
    ) {
        this.benefitActions = benefitActions
    }

    fun setOnActionClicked(onClickAction: ((WalletCardAction) -> Unit)? = null) {
        this.onClickAction = onClickAction
    }
}

internal fun Fragment.displayBenefitActionsBottomSheet(
    benefitActions: List<BenefitAction>,
    onActionClick: ((WalletCardAction) -> Unit)?,
) {
    val builder = BottomSheetDialog.Builder()
    builder
        .setCloseIconConfig(
            requireContext().getDimensionDpSizeFromAttr(R.attr.spacing_one),
            requireContext().getDimensionDpSizeFromAttr(R.attr.spacing_two),
            requireContext().getColorFromAttr(R.attr.color_interactive_action_primary),
            R.drawable.ic_close_tooltip
        )
        .setContentSpacingAttrRes(
            SpacingAttrRes(R.attr.spacing_one_and_half)
        )
        .setPrimaryButtonVisibility(visible = false)
        .setContentView(
            ActionsBottomSheetView(requireContext()).also {
                it.setActionsList(benefitActions)
                // The sheet is dismissed after the caller's handler runs, and also when
                // onActionClick is null, so any tap closes it.
                it.setOnActionClicked {
                    onActionClick?.invoke(it)
                    builder.dismiss()
                }
            }
        ).show(childFragmentManager, "javaClass")
}
