/*
 * Shows the error step of the order-new-card flow as Compose content and moves to the success
 * screen when the view model signals it. onCreate builds the view model from the navigation
 * arguments and shared component dependencies, and onCreateView then reads it. The composable
 * draws each uiState, while a separate coroutine collects the same flow only to catch
 * navigateToSuccessScreen. After navigating, the fragment reports it back to the view model.
 */
package life.league.benefits.presentation.ordernewcard.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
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
import life.league.benefits.R
import life.league.benefits.configuration.Benefits
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.WalletBenefit
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent

class OrderNewCardErrorFragment : Fragment() {

    private val args: OrderNewCardErrorFragmentArgs by navArgs()
    /**
     * Lazy, so the arguments are read only when first used, after the fragment has been given its
     * arguments.
     */
    private val orderNewCardData: OrderNewCardData by lazy { args.orderNewCardData }
    private val walletBenefit: WalletBenefit? by lazy { args.walletBenefit }
    lateinit var viewModel: OrderNewCardErrorViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = OrderNewCardErrorViewModelFactory(
            orderNewCardData,
            orderNewCardUseCase = Benefits.component.orderNewCardUseCase,
            dispatcherProvider = Benefits.component.dispatcherProvider
        )
        // The provider is scoped to this fragment, so an existing view model is reused across
        // configuration changes and the factory only runs when none exists yet.
        viewModel = ViewModelProvider(this, factory)[OrderNewCardErrorViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        collectUiState()
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                OrderNewCardErrorScreen(
                    uiState = uiState,
                    onCloseButtonClicked = finishFlow(),
                    onActionButtonClicked = { viewModel.onActionButtonClicked() },
                    iconRes = R.drawable.benefits_ic_badge_error
                )
            }
        }
    }

    private fun collectUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts at each STARTED and is cancelled at STOPPED, so navigation only
            // runs while the view is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest {
                    // Only whether the value is non-null matters; its content is not used.
                    it.navigateToSuccessScreen?.let { navigateToSuccess() }
                }
            }
        }
    }

    // Closes the flow by returning to the benefit detail page
    private fun finishFlow(): () -> Unit = {
        findNavControllerSafely()?.popBackStack(R.id.benefits_detail_page_fragment, false)
    }

    private fun navigateToSuccess() {
        val action = OrderNewCardErrorFragmentDirections.actionToSuccessFragment(walletBenefit = walletBenefit)
        findNavControllerSafely()?.navigateSafely(action)
        // Called after the navigate attempt, even when no nav controller is found.
        viewModel.navigatedToNextScreen()
    }
}
