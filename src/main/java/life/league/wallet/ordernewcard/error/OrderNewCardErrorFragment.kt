/*
 * Shows the error step of the order-new-card flow as Compose content and handles its buttons. The
 * navigation arguments supply the card order data, which the view model is built from, and an
 * optional benefit that is passed on to the success screen. The screen draws the view model's ui
 * state. A separate collector watches the same state and moves to the success screen once
 * navigateToSuccessScreen is non-null. Closing returns to the card detail screen.
 */
package life.league.wallet.ordernewcard.error

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.wallet.R
import life.league.wallet.configuration.Wallet
import life.league.wallet.configuration.WalletDrawables
import life.league.wallet.configuration.WalletKoinComponent
import life.league.wallet.error.presentation.model.ButtonAction
import life.league.wallet.landing.model.WalletBenefit
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class OrderNewCardErrorFragment : Fragment(), WalletKoinComponent {

    private val args: OrderNewCardErrorFragmentArgs by navArgs()
    private val orderNewCardData: OrderNewCardData by lazy { args.orderNewCardData }
    private val walletBenefit: WalletBenefit? by lazy { args.walletBenefit }

    private val walletDrawables: WalletDrawables by lazy { Wallet.configuration.settings.walletDrawables }

    /**
     * The Koin factory receives the order data from the navigation arguments, so the view model is
     * built for this order.
     */
    private val viewModel: OrderNewCardErrorViewModel by viewModel {
        OrderNewCardErrorViewModel.parametersOf(orderNewCardData)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        collectUiState()

        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // This state drives only drawing, and navigation is handled by the collector
                // started in collectUiState.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()

                OrderNewCardErrorScreen(
                    uiState = uiState,
                    onCloseButtonClicked = finishFlow(),
                    onActionButtonClicked = { _: ButtonAction -> viewModel.onActionButtonClicked() },
                    iconRes = walletDrawables.errorIcon,
                )
            }
        }
    }

    private fun collectUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts when it returns, so
            // navigation only fires while the view is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest {
                    if (it.navigateToSuccessScreen != null) {
                        navigateToSuccess()
                    }
                }
            }
        }
    }

    /**
     * This returns a lambda, so the pop happens on click and not when the screen is built. The
     * trailing Unit makes it () -> Unit in place of popBackStack's Boolean. The false flag keeps
     * the card detail destination on the stack.
     */
    private fun finishFlow() = {
        findNavControllerSafely()?.popBackStack(R.id.walletCardDetailFragment, false)
        Unit
    }

    private fun navigateToSuccess() {
        findNavControllerSafely()?.navigateSafely(
            OrderNewCardErrorFragmentDirections.actionToSuccessFragment(walletBenefit)
        )
        // This is reported even when no nav controller is found and nothing is navigated.
        viewModel.navigatedToNextScreen()
    }
}
