/*
 * Shows the order-summary step of ordering a new card. It builds a SummaryViewModel from
 * navigation arguments and Benefits components, draws SummaryScreen in Compose, and turns one-shot
 * events in the view model's state into back presses, navigation or the cancel-order bottom sheet.
 * Each handled event except NavigateToNextScreen is followed by resetEvents. The view model must
 * be created in onCreate before onCreateView starts collecting.
 */
package life.league.benefits.presentation.ordernewcard.summary.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import life.league.benefits.configuration.Benefits
import life.league.benefits.presentation.ordernewcard.OrderNewCardEvents
import life.league.benefits.presentation.ordernewcard.cancelorder.displayCancelOrderBottomSheet
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.WalletBenefit
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent

class SummaryFragment : Fragment() {

    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: SummaryViewModel

    private val analyticsTracker: AnalyticsTracker =
        Benefits.component.analyticsTracker

    private val args: SummaryFragmentArgs by navArgs()
    /**
     * Read lazily so navArgs resolves only after the fragment has its arguments bundle.
     */
    private val orderNewCardData: OrderNewCardData by lazy { args.orderNewCardData }
    /**
     * May be null, and is passed on unchanged to the view model, the success screen and the bottom
     * sheet.
     */
    private val walletBenefit: WalletBenefit? by lazy { args.walletBenefit }

    private fun collectState() {
        // Runs in the view lifecycle's scope, so the collector is cancelled when the view is
        // destroyed. States with no event are skipped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collectLatest {
                it.orderNewCardEvents?.let { result -> handleEvent(result) }
            }
        }
    }

    /**
     * NavigateToNextScreen is ignored here. Unlike the other branches, it does not reset the
     * event.
     */
    private fun handleEvent(events: OrderNewCardEvents) {
        when (events) {
            is OrderNewCardEvents.NavigateToPreviousScreen -> {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            is OrderNewCardEvents.DisplayCancelOrderBottomSheet -> showCancelOrderBottomSheet()
            is OrderNewCardEvents.NavigateToErrorScreen -> navigateToOrderNewCardErrorScreen(events.orderNewCardData)
            is OrderNewCardEvents.NavigateToNextScreen<*> -> Unit
            OrderNewCardEvents.NavigateToSuccessScreen -> navigateToSuccess()
        }
    }

    private fun navigateToOrderNewCardErrorScreen(data: OrderNewCardData) {
        findNavControllerSafely()?.navigateSafely(
            SummaryFragmentDirections
                .actionToErrorFragment(data)
        )
        // uiState replays its current value to each new collector. Without this reset, a recreated
        // view would handle the same event again and navigate twice.
        viewModel.resetEvents()
    }

    private fun navigateToSuccess() {
        findNavControllerSafely()?.navigateSafely(
            SummaryFragmentDirections
                .actionToOrderNewCardSuccessFragment(walletBenefit = walletBenefit)
        )
        viewModel.resetEvents()
    }

    private fun showCancelOrderBottomSheet() {
        displayCancelOrderBottomSheet(
            benefit = walletBenefit,
            analyticsTracker = analyticsTracker,
        )
        viewModel.resetEvents()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(Benefits) {
            // A ViewModelProvider scoped to this fragment hands back the existing view model after
            // a configuration change. The factory's arguments therefore take effect only on first
            // creation.
            viewModel = ViewModelProvider(
                this@SummaryFragment,
                SummaryViewModelFactory(
                    orderNewCardData = orderNewCardData,
                    orderNewCardUseCase = component.orderNewCardUseCase,
                    walletBenefit = walletBenefit,
                    analyticsTracker = this@SummaryFragment.analyticsTracker,
                    dispatcherProvider = component.dispatcherProvider,
                )
            ).get(SummaryViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Called on each onCreateView, so every new view lifecycle gets its own collector.
        collectState()
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // Recomposes SummaryScreen from the latest state only while the lifecycle is at
                // least started.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                SummaryScreen(
                    summaryUiState = uiState,
                    orderNewCardData = orderNewCardData,
                    orderNewCardPagerActions = viewModel.orderNewCardPagerActions,
                    isNewAddress = args.isNewAddress,
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Analytics
        viewModel.sendSummaryViewed()
    }
}
