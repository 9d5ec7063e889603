/*
 * Hosts the address-selection step of ordering a new card, rendering a Compose screen backed by
 * SelectAddressViewModel. The order data and wallet benefit come from navigation arguments and go
 * to the view model as Koin parameters. The view model's state stream is read twice: by the
 * Compose screen for rendering, and by this fragment for one-shot actions. Those actions are going
 * to the summary screen, opening the new-address screen, going back, or showing the cancel-order
 * sheet. After handling the summary, new-address or cancel-order action, the fragment tells the
 * view model it was consumed so the flag is cleared.
 */
package life.league.wallet.ordernewcard.selectaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.wallet.configuration.WalletKoinComponent
import life.league.wallet.landing.model.WalletBenefit
import life.league.wallet.ordernewcard.cancelorder.displayCancelOrderBottomSheet
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject

class SelectAddressFragment : Fragment(), WalletKoinComponent {

    private val analyticsTracker: AnalyticsTracker by inject()
    private val args: SelectAddressFragmentArgs by navArgs()
    private val orderNewCardData by lazy { args.orderNewCardData }
    private val walletBenefit by lazy { args.walletBenefit }
    /**
     * The view model is built from the navigation arguments, so the arguments have to be readable
     * when this delegate is first accessed.
     */
    private val viewModel by viewModel<SelectAddressViewModel> {
        SelectAddressViewModel.parametersOf(orderNewCardData, walletBenefit)
    }

    private fun collectUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // restarted from the latest state on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest { state ->
                    state.navigateToNextScreen?.let { navigateToSummaryScreen(it.data) }
                    state.navigateToPreviousScreen?.let {
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }
                    state.navigateToNewAddressScreen?.let { navigateToNewAddressScreen(it.orderNewCardData) }
                    state.displayCancelOrderBottomSheet?.let { showCancelOrderBottomSheet() }
                }
            }
        }
    }

    private fun navigateToNewAddressScreen(orderNewCardData: OrderNewCardData) {
        findNavControllerSafely()?.navigateSafely(
            SelectAddressFragmentDirections.actionToNewAddressFragment(
                orderNewCardData,
                walletBenefit
            )
        )
        // Acknowledging clears the flag, so a later restart of the collector doesn't navigate a
        // second time.
        viewModel.navigatedToNewAddressScreen()
    }

    private fun navigateToSummaryScreen(orderNewCardData: OrderNewCardData) {
        findNavControllerSafely()?.navigateSafely(
            SelectAddressFragmentDirections.actionToSummaryFragment(
                orderNewCardData = orderNewCardData,
                isNewAddress = false,
                walletBenefit = walletBenefit
            )
        )
        viewModel.navigatedToNextScreen()
    }

    private fun showCancelOrderBottomSheet() {
        displayCancelOrderBottomSheet(
            benefit = walletBenefit,
            analyticsTracker = analyticsTracker
        )
        // Reports the sheet as shown so the same state doesn't reopen it.
        viewModel.cancelOrderBottomSheetDisplayed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        collectUiState()
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                SelectAddressScreen(
                    uiState = viewModel.uiState.collectAsStateWithLifecycle(),
                    orderNewCardPagerActions = viewModel.orderNewCardPagerActions
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from a later screen, so the viewed event can be
        // sent more than once per fragment.
        viewModel.sendSelectAddressViewed()
    }
}
