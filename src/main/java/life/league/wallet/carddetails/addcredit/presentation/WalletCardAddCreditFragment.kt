/*
 * Hosts a Compose screen where the user enters a code to add credit to the wallet. On success it
 * logs an analytics event and shows a bottom sheet with the redeemed amount and new balance; on
 * failure it shows a simple invalid-code dialog. The bottom sheet is built in onCreateView before
 * the Compose content is set, so it exists by the time any success callback fires, and
 * onDestroyView dismisses it. The private composable at the end connects the view model's state to
 * the screen.
 */
package life.league.wallet.carddetails.addcredit.presentation

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.LazyThreadSafetyMode
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.handleNavigation
import life.league.core.navigation.deprecated.NavigationTarget
import life.league.genesis.commons.widget.dialog.Dialog
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.wallet.R
import life.league.wallet.analytics.trackWalletAddPromoCode
import life.league.wallet.carddetails.addcredit.domain.AddCreditData
import life.league.wallet.configuration.WalletKoinComponent
import life.league.wallet.databinding.WalletCardAddCreditDialogBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

class WalletCardAddCreditFragment : Fragment(), WalletKoinComponent {

    /**
     * Resolved on first use without locking; every use here happens in view or Compose callbacks.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<WalletCardAddCreditViewModel>() }
    @OptIn(KoinInternalApi::class)
    private val analyticsTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<AnalyticsTracker>() }

    /**
     * Both lateinit fields are assigned only in createBottomDialog, so reading them before
     * onCreateView has run throws.
     */
    private lateinit var dialogView: WalletCardAddCreditDialogBinding
    private lateinit var dialog: BottomSheetDialog

    /**
     * Builds a fresh sheet on each view creation. Both close controls dismiss it and pop the back
     * stack, while the main button also hands a navigation target to the activity after popping.
     */
    private fun createBottomDialog() {
        val onClickListener: (View) -> Unit = { _: View ->
            dialog.dismiss()
            findNavControllerSafely()?.popBackStack()
        }
        dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogStyle)
        dialogView = WalletCardAddCreditDialogBinding.inflate(layoutInflater)
        dialog.setContentView(dialogView.root)
        dialogView.close.setOnClickListener(onClickListener)
        dialogView.closeButton.setOnClick(onClickListener)
        dialogView.button.setOnClickListener {
            dialog.dismiss()
            findNavControllerSafely()?.popBackStack()
            requireActivity().handleNavigation(NavigationTarget(10), false)
        }
    }

    private fun showCreditAddedDialog(data: AddCreditData) {
        // The balance string is passed through Html.fromHtml, so markup in the string resource
        // shows as styling rather than literal tags.
        val formatString = requireActivity().getString(R.string.wallet_credit_balance1, data.totalLeagueCredit)

        // The same sheet is reused, so each success overwrites the title and description from the
        // latest result before showing it.
        dialogView.title.text = getString(R.string.wallet_credit_added, data.redeemedAmount)
        dialogView.description.text = Html.fromHtml(formatString)
        dialog.show()
    }

    /**
     * The message comes from the error callback and is shown as given, under a fixed title.
     */
    private fun showInvalidCodeDialog(message: String) {
        Dialog.Builder(requireContext())
            .setTitle(getString(R.string.wallet_invalid_code))
            .setMessage(message)
            .setConfirmButton(getString(R.string.wallet_ok))
            .show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This must run before the Compose content is set, because the success callback reads
        // dialog and dialogView.
        createBottomDialog()

        return ComposeView(requireContext()).apply {
            setGenesisContent {
                WalletCardAddCredit(
                    viewModel = viewModel,
                    onBack = { findNavControllerSafely()?.popBackStack() },
                    onApply = viewModel::addCredit,
                    onSuccess = {
                        analyticsTracker.trackWalletAddPromoCode(it.redeemedCode)
                        showCreditAddedDialog(it)
                    },
                    onError = ::showInvalidCodeDialog
                )
            }
        }
    }

    /**
     * The sheet is dismissed before the view is torn down so that it does not stay on screen after
     * the view is gone.
     */
    override fun onDestroyView() {
        dialog.dismiss()
        super.onDestroyView()
    }
}

/**
 * Bridges the view model to the screen: collects its UI state and hands back the last code entered,
 * passing the four callbacks through unchanged.
 */
@Composable
private fun WalletCardAddCredit(
    viewModel: WalletCardAddCreditViewModel,
    onBack: () -> Unit,
    onApply: (String) -> Unit,
    onSuccess: (AddCreditData) -> Unit,
    onError: (String) -> Unit,
) {
    // State is collected with lifecycle awareness, so by default collection pauses while the
    // lifecycle is below STARTED.
    WalletCardAddCreditScreen(
        state = viewModel.uiState.collectAsStateWithLifecycle().value,
        onNavigateUp = onBack,
        onAddCreditClicked = onApply,
        onCreditAdded = onSuccess,
        onInvalidCode = onError,
        initialCode = viewModel.lastCode,
    )
}
