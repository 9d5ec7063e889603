/*
 * Hosts the member-selection step of the order-new-card flow as a Compose screen and turns
 * view-model UI state into navigation and cancel-sheet actions. Navigation args supply the order
 * data and wallet benefit that seed the view model and travel to the next screen. onCreateView
 * registers the back handler and starts state collection before returning the Compose view. After
 * acting on an event, the fragment calls back into the view model.
 */
package life.league.wallet.ordernewcard.selectmember

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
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

class SelectMemberFragment : Fragment(), WalletKoinComponent {

  private val analyticsTracker by inject<AnalyticsTracker>()
  private val args: SelectMemberFragmentArgs by navArgs()
  private val orderNewCardData by lazy { args.orderNewCardData }
  private val walletBenefit by lazy { args.walletBenefit }
  /**
   * The view model is built from the order data and wallet benefit, which are read from the
   * navigation args when the view model is first created.
   */
  private val viewModel: SelectMemberViewModel by viewModel {
    SelectMemberViewModel.parametersOf(orderNewCardData, walletBenefit)
  }

  private fun collectUiState() {
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // collectLatest drops the handling of an older state if a newer one arrives. Collection
        // restarts each time the view returns to STARTED.
        viewModel.uiState.collectLatest { uiState ->
          uiState.navigateToNextScreen?.let {
            navigateToSelectAddressScreen(it.data)
          }

          // A back request from the screen does not pop directly. It opens the same cancel-order
          // confirmation that the system back button opens.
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
    // Tied to the view lifecycle, so it is removed with the view; it is added enabled so back
    // shows the cancel-order sheet.
    requireActivity().onBackPressedDispatcher.addCallback(
      viewLifecycleOwner,
      true,
    ) {
      showCancelOrderBottomSheet()
    }
  }

  private fun navigateToSelectAddressScreen(data: OrderNewCardData) {
    findNavControllerSafely()?.navigateSafely(
      SelectMemberFragmentDirections.actionToSelectAddressFragment(
        data,
        walletBenefit
      ),
    )
    // Called after navigating, so the view model can clear the navigation request that triggered
    // it.
    viewModel.navigatedToSelectDependents()
  }

  private fun showCancelOrderBottomSheet() {
    displayCancelOrderBottomSheet(
      walletBenefit,
      analyticsTracker,
      {
        // Runs only if the user confirms cancelling. It pops this screen, and does nothing when no
        // nav controller is found.
        findNavControllerSafely()?.popBackStack()
      },
    )
    // Reported after showing the sheet, so the view model can clear the request that opened it.
    viewModel.cancelOrderBottomSheetDisplayed()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    handleOnBackPressed()
    collectUiState()
    return ComposeView(requireContext()).apply {
      setGenesisContent {
        SelectMemberScreen(
          uiState = viewModel.uiState.collectAsStateWithLifecycle(),
          orderNewCardPagerActions = viewModel.orderNewCardPagerActions,
        )
      }
    }
  }
}
