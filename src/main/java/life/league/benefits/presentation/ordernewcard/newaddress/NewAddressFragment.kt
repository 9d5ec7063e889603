/*
 * Hosts a Compose screen for entering a new card address, and turns flags in the view model's UI
 * state into navigation, a back press or a cancel-order bottom sheet. The view model is built in
 * onCreate from the navigation arguments, the list of states, a string provider and the analytics
 * tracker, so it exists before onCreateView reads it. After each navigation or bottom-sheet flag
 * is handled, the fragment reports it back to the view model. The same uiState flow feeds both
 * this side-effect collector and the composable.
 */
package life.league.benefits.presentation.ordernewcard.newaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import life.league.benefits.configuration.Benefits
import life.league.benefits.presentation.ordernewcard.cancelorder.displayCancelOrderBottomSheet
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.WalletBenefit
import life.league.benefits.presentation.ordernewcard.selectaddress.SelectAddressFragmentArgs
import life.league.benefits.presentation.ordernewcard.selectaddress.SelectAddressFragmentDirections
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.core.model.user.States
import life.league.genesis.core.theme.extension.setGenesisContent

class NewAddressFragment : Fragment() {
    lateinit var viewModel: NewAddressViewModel
    private val analyticsTracker = Benefits.component.analyticsTracker
    /**
     * Arguments are read through the select-address screen's generated Args class, so this
     * destination's bundle must use the same argument keys.
     */
    private val args: SelectAddressFragmentArgs by navArgs()
    /**
     * Lazy, so the bundle is read on first use, after the fragment's arguments are attached.
     */
    private val orderNewCardData: OrderNewCardData by lazy { args.orderNewCardData }
    private val walletBenefit: WalletBenefit? by lazy { args.walletBenefit }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(
            this,
            NewAddressViewModelFactory(
                orderNewCardData,
                States.getAll(requireContext()),
                walletBenefit,
                Benefits.component.stringProvider,
                analyticsTracker,
            )
        )[NewAddressViewModel::class.java]
    }

    private fun collectUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so the latest state is
            // delivered again; collectLatest cancels handling of an older state when a newer one
            // arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest { state ->
                    state.navigateToNextScreen?.let { navigateToSummaryScreen(it.data) }
                    state.navigateToPreviousScreen?.let { activity?.onBackPressedDispatcher?.onBackPressed() }
                    state.displayCancelOrderBottomSheet?.let { showCancelOrderBottomSheet() }
                }
            }
        }
    }

    /**
     * The true argument and walletBenefit are passed unchanged to the summary destination
     * alongside the updated order data.
     */
    private fun navigateToSummaryScreen(data: OrderNewCardData) {
        findNavControllerSafely()?.navigateSafely(
            SelectAddressFragmentDirections.actionToSummaryFragment(
                data,
                true,
                walletBenefit
            )
        )
        // Called after navigating, so the view model learns the navigation flag was acted on.
        viewModel.navigatedToNextScreen()
    }

    private fun showCancelOrderBottomSheet() {
        displayCancelOrderBottomSheet(walletBenefit, analyticsTracker)
        viewModel.cancelOrderBottomSheetDisplayed()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from the background sends the viewed event again.
        viewModel.sendNewAddressViewed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Started here because viewLifecycleOwner ties the collector to this view, so it ends with
        // the view and a recreated view starts a new one.
        collectUiState()
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                val uiState = viewModel.uiState.collectAsStateWithLifecycle()
                val actions = viewModel.orderNewCardPagerActions
                val onInputUpdated = viewModel.onUpdateAddress
                val onValidateForm = viewModel.onValidateForm
                NewAddressScreen(uiState, actions, onInputUpdated, onValidateForm)
            }
        }
    }
}
