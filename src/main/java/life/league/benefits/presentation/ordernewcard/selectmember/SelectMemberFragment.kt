/*
 * Hosts the member-selection step of ordering a new card, rendering SelectMemberScreen in Compose
 * and turning view model state into navigation. onCreate builds the view model from the navigation
 * args, and only then can onCreateView register the back handler and start collecting state. Each
 * uiState event leads either to the select-address screen or to the cancel-order sheet. After
 * acting on an event, the fragment calls back into the view model to report it.
 */
package life.league.benefits.presentation.ordernewcard.selectmember

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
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
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent

class SelectMemberFragment : Fragment() {
    /**
     * Assigned in onCreate; every other member reads it later, so touching it before onCreate
     * throws.
     */
    private lateinit var viewModel: SelectMemberViewModel
    private val analyticsTracker = Benefits.component.analyticsTracker
    private val args: SelectMemberFragmentArgs by navArgs()
    /**
     * Lazy, so the navigation args are read on first use in onCreate rather than at construction.
     */
    private val orderNewCardData by lazy { args.orderNewCardData }
    private val walletBenefit by lazy { args.walletBenefit }

    private fun collectUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts each time it
            // returns to that state.
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                // collectLatest drops the handling of an older state as soon as a newer one is
                // emitted.
                viewModel.uiState.collectLatest { uiState ->

                    uiState.navigateToNextScreen?.let { event ->
                        navigateToSelectAddressScreen(event.data)
                    }

                    // A request to go back does not pop directly; it shows the same cancel sheet
                    // as the system back press.
                    if (uiState.navigateToPreviousScreen != null) {
                        showCancelOrderBottomSheet()
                    }

                    if (uiState.displayCancelOrderBottomSheet != null) {
                        showCancelOrderBottomSheet()
                    }
                }
            }
        }
    }

    private fun handleOnBackPressed() {
        // Registered enabled, so back shows the cancel-order sheet; tied to the view lifecycle so
        // it goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            showCancelOrderBottomSheet()
        }
    }

    internal fun navigateToSelectAddressScreen(data: OrderNewCardData) {
        findNavControllerSafely()?.navigateSafely(
            SelectMemberFragmentDirections.actionToSelectAddressFragment(data, walletBenefit)
        )
        // Reported to the view model right after the navigation request is made.
        viewModel.navigatedToSelectDependents()
    }

    internal fun showCancelOrderBottomSheet() {
        // The passed action pops this fragment off the back stack.
        displayCancelOrderBottomSheet(walletBenefit, analyticsTracker, {
            findNavControllerSafely()?.popBackStack()
        })
        viewModel.cancelOrderBottomSheetDisplayed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the fragment, so the same instance survives configuration changes; the factory
        // is used only when none exists yet.
        viewModel = ViewModelProvider(
            this, SelectMemberViewModelFactory(orderNewCardData, walletBenefit, analyticsTracker)
        )[SelectMemberViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both registrations are bound to viewLifecycleOwner, which exists only from here, and
        // each new view registers its own.
        handleOnBackPressed()
        collectUiState()

        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // Compose collects the same flow separately for rendering, while collectUiState
                // handles the navigation events.
                val uiState = viewModel.uiState.collectAsStateWithLifecycle()
                SelectMemberScreen(uiState, viewModel.orderNewCardPagerActions)
            }
        }
    }
}
