/*
 * Shows the success screen after a new wallet card is ordered, as a Compose view. It reads the
 * benefit from the navigation arguments and hands it to a Koin view model. The close button
 * reports to the view model, and the fragment watches the view model's UI state. A non-null
 * closeScreen pops back to the card detail screen.
 */
package life.league.wallet.ordernewcard.success

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.wallet.R
import life.league.wallet.configuration.Wallet
import life.league.wallet.configuration.WalletKoinComponent
import life.league.wallet.configuration.WalletSettings
import life.league.wallet.landing.model.WalletBenefit
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderNewCardSuccessFragment : Fragment(), WalletKoinComponent {

  private val args: OrderNewCardSuccessFragmentArgs by navArgs()

  /**
   * Nullable; passed unchanged into the view model's parameters.
   */
  private val walletBenefit: WalletBenefit? by lazy { args.walletBenefit }

  private val viewModel: OrderNewCardSuccessViewModel by viewModel {
    OrderNewCardSuccessViewModel.parametersOf(walletBenefit)
  }

  private val walletSettings: WalletSettings by lazy { Wallet.configuration.settings }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Collection is tied to the view lifecycle, so it ends when this view is destroyed.
    collectUiState()

    return ComposeView(requireContext()).apply {
      setGenesisContent {
        OrderNewCardSuccessScreen(
          onCloseButtonClicked = { viewModel.onCloseClicked() },
          iconRes = walletSettings.walletDrawables.successIcon,
          descriptionRes = walletSettings.walletOrderNewCardConfiguration.orderNewCardSuccessDescription
        )
      }
    }
  }

  override fun onStart() {
    super.onStart()
    // onStart runs on every return to the foreground, so the viewed event is sent each time the
    // screen becomes visible, not once.
    viewModel.sendOrderNewCardSuccessViewed()
  }

  private fun collectUiState() {
    viewLifecycleOwner.lifecycleScope.launch {
      // Collection is cancelled below STARTED and restarted on the next start.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Any non-null closeScreen value triggers finishFlow; its content is not used.
        viewModel.uiState.collectLatest { uiState ->
          uiState.closeScreen?.also { finishFlow() }
        }
      }
    }
  }

  // Returns to the card detail screen, keeping it on the back stack.
  private fun finishFlow() {
    // If no nav controller is found, nothing is popped and the screen stays open.
    findNavControllerSafely()?.popBackStack(R.id.walletCardDetailFragment, false)
  }
}
