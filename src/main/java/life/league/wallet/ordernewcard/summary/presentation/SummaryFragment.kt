/*
 * Shows the order-new-card summary screen in Compose, using navigation arguments that also seed a
 * Koin-provided SummaryViewModel. A single uiState flow drives two things: the composable, which
 * renders it, and a coroutine that reacts to the one-off event stored in that state. Events can
 * navigate back, to the success screen or the error screen, or open the cancel-order bottom sheet.
 * After navigating to success or error, or showing the sheet, the view model's events are reset so
 * the same state does not trigger the action again.
 */
package life.league.wallet.ordernewcard.summary.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.wallet.configuration.WalletKoinComponent
import life.league.wallet.landing.model.WalletBenefit
import life.league.wallet.ordernewcard.OrderNewCardEvents
import life.league.wallet.ordernewcard.OrderNewCardEvents.DisplayCancelOrderBottomSheet
import life.league.wallet.ordernewcard.OrderNewCardEvents.NavigateToErrorScreen
import life.league.wallet.ordernewcard.OrderNewCardEvents.NavigateToNextScreen
import life.league.wallet.ordernewcard.OrderNewCardEvents.NavigateToPreviousScreen
import life.league.wallet.ordernewcard.OrderNewCardEvents.NavigateToSuccessScreen
import life.league.wallet.ordernewcard.cancelorder.displayCancelOrderBottomSheet
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject

internal class SummaryFragment : Fragment(), WalletKoinComponent {

    private val analyticsTracker: AnalyticsTracker by inject()
    private val args: SummaryFragmentArgs by navArgs()
    /**
     * Lazy, so the arguments are read only on first use, once the fragment has its arguments
     * bundle.
     */
    private val orderNewCardData by lazy { args.orderNewCardData }
    private val walletBenefit by lazy { args.walletBenefit }

    /**
     * The view model's parameters come from the navigation arguments, so it can only be created
     * once those arguments are available.
     */
    private val viewModel: SummaryViewModel by viewModel {
        SummaryViewModel.parametersOf(orderNewCardData, walletBenefit)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The collector is scoped to viewLifecycleOwner, so it stops when the view is destroyed
        // and restarts when the view is recreated.
        collectState()
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                SummaryScreen(
                    summaryUiState = uiState,
                    orderNewCardData = orderNewCardData,
                    orderNewCardPagerActions = viewModel.orderNewCardPagerActions,
                    isNewAddress = args.isNewAddress
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the fragment becomes visible again, so the summary-viewed call
        // is made on each return, not only once.
        viewModel.sendSummaryViewed()
    }

    private fun collectState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels handling of an older state when a newer one arrives; a null
            // event means nothing is pending.
            viewModel.uiState.collectLatest { state ->
                state.orderNewCardEvents?.also { event -> handleEvent(event) }
            }
        }
    }

    private fun handleEvent(event: OrderNewCardEvents) {
        when (event) {
            is DisplayCancelOrderBottomSheet ->
                showCancelOrderBottomSheet()

            is NavigateToPreviousScreen ->
                activity?.onBackPressedDispatcher?.onBackPressed()

            // Matched by equality rather than by type, unlike the other branches.
            NavigateToSuccessScreen ->
                navigateToSuccess()

            is NavigateToErrorScreen ->
                navigateToOrderNewCardErrorScreen(orderNewCardData = event.orderNewCardData)

            is NavigateToNextScreen<*> -> Unit
        }
    }

    private fun navigateToOrderNewCardErrorScreen(
        orderNewCardData: OrderNewCardData
    ) {
        // If no navigation controller is found, nothing navigates, but the events are still reset
        // below.
        findNavControllerSafely()
            ?.navigateSafely(
                directions = SummaryFragmentDirections.actionToErrorFragment(
                    orderNewCardData = orderNewCardData
                )
            )
        // Clearing the event stops a later emission of the same state, for example after coming
        // back to this screen, from navigating again.
        viewModel.resetEvents()
    }

    private fun navigateToSuccess() {
        findNavControllerSafely()?.navigateSafely(
            directions = SummaryFragmentDirections.actionToOrderNewCardSuccessFragment(
                walletBenefit = walletBenefit
            )
        )
        viewModel.resetEvents()
    }

    private fun showCancelOrderBottomSheet() {
        displayCancelOrderBottomSheet(
            benefit = walletBenefit,
            analyticsTracker = analyticsTracker
        )
        viewModel.resetEvents()
    }
}
