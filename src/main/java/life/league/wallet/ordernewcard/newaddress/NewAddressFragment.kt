/*
 * Runs the new-address step of the card-ordering flow as a Compose screen, and turns pending
 * events in the view model's UI state into navigation, a back press or a cancel-order bottom
 * sheet. Order data and benefit come from navigation args and seed the view model together with
 * the full state list. The screen gets the view model's state and callbacks. The fragment tells
 * the view model once it has handled a forward navigation or shown the bottom sheet.
 */
package life.league.wallet.ordernewcard.newaddress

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
import life.league.core.model.user.States
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.wallet.configuration.WalletKoinComponent
import life.league.wallet.landing.model.WalletBenefit
import life.league.wallet.ordernewcard.cancelorder.displayCancelOrderBottomSheet
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.wallet.ordernewcard.selectaddress.SelectAddressFragmentArgs
import life.league.wallet.ordernewcard.selectaddress.SelectAddressFragmentDirections
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject

class NewAddressFragment : Fragment(), WalletKoinComponent {

    private val analyticsTracker: AnalyticsTracker by inject()
    private val args: SelectAddressFragmentArgs by navArgs()
    /**
     * Lazy, so the args are read only on first use, when the fragment's arguments are in place.
     */
    private val orderNewCardData by lazy { args.orderNewCardData }
    private val walletBenefit by lazy { args.walletBenefit }

    /**
     * The view model is created on first access, which needs an attached fragment because of
     * requireContext.
     */
    private val viewModel: NewAddressViewModel by viewModel {
        NewAddressViewModel.parametersOf(orderNewCardData, States.getAll(requireContext()), walletBenefit)
    }

    /**
     * Collection belongs to the view lifecycle. It pauses below STARTED and resumes on return, and
     * collectLatest drops work on an older state when a newer one arrives.
     */
    private fun collectUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest {
                    // A non-null field marks a pending event, and one state can trigger more than
                    // one branch.
                    if (it.navigateToNextScreen != null) {
                        navigateToSummaryScreen(it.navigateToNextScreen.data)
                    }

                    if (it.navigateToPreviousScreen != null) {
                        // handle back press through the activity's dispatcher
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }

                    if (it.displayCancelOrderBottomSheet != null) {
                        showCancelOrderBottomSheet()
                    }
                }
            }
        }
    }

    private fun navigateToSummaryScreen(orderNewCardData: OrderNewCardData) {
        // If no nav controller is found, nothing navigates, but the event is still acknowledged
        // below.
        findNavControllerSafely()?.navigateSafely(
            SelectAddressFragmentDirections.actionToSummaryFragment(
                orderNewCardData,
                true,
                walletBenefit
            )
        )
        viewModel.navigatedToNextScreen()
    }

    private fun showCancelOrderBottomSheet() {
        displayCancelOrderBottomSheet(walletBenefit, analyticsTracker)
        viewModel.cancelOrderBottomSheetDisplayed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Starts collecting before the view is returned, and handling begins once the view reaches
        // STARTED.
        collectUiState()

        return ComposeView(requireContext()).apply {
            setGenesisContent {
                NewAddressScreen(
                    uiState = viewModel.uiState.collectAsStateWithLifecycle(),
                    orderNewCardPagerActions = viewModel.orderNewCardPagerActions,
                    onUpdateAddress = viewModel.onUpdateAddress,
                    onValidateForm = viewModel.onValidateForm
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen sends the viewed event again.
        viewModel.sendNewAddressViewed()
    }
}
