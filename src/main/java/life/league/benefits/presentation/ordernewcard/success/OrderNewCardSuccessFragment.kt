/*
 * Shows the order-new-card success screen in Compose and builds its view model from the wallet
 * benefit passed in the navigation arguments. onCreate creates the view model before onCreateView
 * starts collecting its UI state and renders the screen. The close button forwards to the view
 * model. When the view model emits a closeScreen value, the fragment pops the back stack to the
 * benefits detail page. An analytics "viewed" event is sent from each onStart.
 */
package life.league.benefits.presentation.ordernewcard.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import life.league.benefits.R
import life.league.benefits.configuration.Benefits
import life.league.benefits.presentation.ordernewcard.model.WalletBenefit
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent

class OrderNewCardSuccessFragment : Fragment() {
    private val analyticsTracker = Benefits.component.analyticsTracker
    private val args: OrderNewCardSuccessFragmentArgs by navArgs()
    /**
     * Read lazily, so the navigation arguments are first accessed in onCreate. The value may be
     * null, because the argument defaults to null.
     */
    private val walletBenefit by lazy { args.walletBenefit }

    private fun collectUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and stops when it drops below
            // it, so a close request is only acted on while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest {
                    when {
                        // Any non-null closeScreen value ends the flow; every other state change
                        // is ignored.
                        it.closeScreen != null -> finishFlow()
                    }
                }
            }
        }
    }

    private fun finishFlow() {
        // Returns to the benefits detail page and keeps that page on the stack. If no nav
        // controller is found, the call returns null and nothing happens.
        findNavControllerSafely()?.popBackStack(
            R.id.benefits_detail_page_fragment,
            inclusive = false
        )
    }

    /**
     * Assigned in onCreate, which runs before onCreateView and onStart, the methods that read it.
     */
    private lateinit var viewModel: OrderNewCardSuccessViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(
            this,
            OrderNewCardSuccessViewModelFactory(walletBenefit, analyticsTracker)
        )[OrderNewCardSuccessViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        collectUiState()

        return ComposeView(requireContext()).apply {
            setGenesisContent {
                val closeClicked =
                    remember(this@OrderNewCardSuccessFragment) { { viewModel.onCloseClicked() } }
                OrderNewCardSuccessScreen(
                    onCloseButtonClicked = closeClicked,
                    iconRes = R.drawable.benefits_ic_confirmation,
                    descriptionRes = R.string.benefits_order_new_card_success_description
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the screen or recreating the fragment logs the
        // event again.
        viewModel.sendOrderNewCardSuccessViewed()
    }
}
