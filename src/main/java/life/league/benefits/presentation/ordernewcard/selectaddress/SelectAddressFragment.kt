/*
 * Hosts the address-selection step of ordering a new card: it builds its view model from the
 * navigation arguments, renders a Compose screen from that view model's state, and acts on the
 * same state's navigation and bottom-sheet fields. onCreate must assign the view model before
 * onCreateView reads it. When a state field asks for navigation or the cancel-order sheet, the
 * fragment performs that action and then calls back into the view model to report it.
 */
package life.league.benefits.presentation.ordernewcard.selectaddress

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
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent

class SelectAddressFragment : Fragment() {
  /**
   * The same tracker goes to the view model factory and to the cancel-order bottom sheet.
   */
  private val analyticsTracker = Benefits.component.analyticsTracker

  private val args by navArgs<SelectAddressFragmentArgs>()
  /**
   * Deferred until first use, so the arguments are read only once the fragment has them.
   */
  private val orderNewCardData by lazy { args.orderNewCardData }
  private val walletBenefit by lazy { args.walletBenefit }

  /**
   * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var viewModel: SelectAddressViewModel

  private fun collectUiState() {
    viewLifecycleOwner.lifecycleScope.launch {
      // Collection stops when the view drops below STARTED and starts again when it returns, so
      // nothing navigates while the view is in the background.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // collectLatest cancels handling of an older state as soon as a newer one arrives.
        viewModel.uiState.collectLatest { uiState ->
          uiState.navigateToNextScreen?.let { navigateToSummaryScreen(it.data) }
          // Routes through the activity's back dispatcher, so any registered back callbacks run as
          // they would for a system back press.
          uiState.navigateToPreviousScreen?.let { activity?.onBackPressedDispatcher?.onBackPressed() }
          uiState.navigateToNewAddressScreen?.let { navigateToNewAddressScreen(it.orderNewCardData) }
          uiState.displayCancelOrderBottomSheet?.let { showCancelOrderBottomSheet() }
        }
      }
    }
  }

  private fun navigateToNewAddressScreen(orderNewCardData: OrderNewCardData) {
    // If no nav controller is found, navigation is skipped, but the view model is still told it
    // happened.
    findNavControllerSafely()?.navigateSafely(
      SelectAddressFragmentDirections.actionToNewAddressFragment(
        orderNewCardData = orderNewCardData,
        walletBenefit = walletBenefit
      )
    )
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
    displayCancelOrderBottomSheet(walletBenefit, analyticsTracker)
    viewModel.cancelOrderBottomSheetDisplayed()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Scoped to this fragment, so the same instance is kept across configuration changes and the
    // factory's arguments only matter on first creation.
    viewModel = ViewModelProvider(
      this,
      SelectAddressViewModelFactory(orderNewCardData, walletBenefit, analyticsTracker)
    )[SelectAddressViewModel::class.java]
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
    // onStart runs every time the fragment becomes visible again, so the viewed event is sent on
    // each return as well as the first display.
    viewModel.sendSelectAddressViewed()
  }
}
