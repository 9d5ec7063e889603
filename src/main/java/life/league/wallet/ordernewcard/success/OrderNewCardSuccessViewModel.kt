/*
 * Backs the success screen with a state flow whose closeScreen becomes OnCloseClicked once
 * onCloseClicked runs. sendOrderNewCardSuccessViewed reports the screen view to analytics with the
 * benefit the view model was built with. parametersOf packs that benefit for Koin.
 */
package life.league.wallet.ordernewcard.success

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import life.league.core.analytics.AnalyticsTracker
import life.league.wallet.analytics.trackViewOrderNewCardSuccessScreen
import life.league.wallet.landing.model.WalletBenefit
import org.koin.core.parameter.ParametersHolder

public class OrderNewCardSuccessViewModel(
  private val walletBenefit: WalletBenefit?,
  private val analyticsTracker: AnalyticsTracker,
): ViewModel() {

  private val _uiState = MutableStateFlow(OrderNewCardSuccessUiState())
  val uiState: StateFlow<OrderNewCardSuccessUiState> = _uiState.asStateFlow()


  public fun onCloseClicked(){
    // closeScreen is never reset here. StateFlow skips equal values, so further clicks emit
    // nothing new.
    _uiState.update {  it.copy(closeScreen = OrderNewCardSuccessEvents.OnCloseClicked)}
  }
  
  public fun sendOrderNewCardSuccessViewed() {
    analyticsTracker.trackViewOrderNewCardSuccessScreen(walletBenefit)
  }

  companion object {
    fun parametersOf(walletBenefit: WalletBenefit?): ParametersHolder {
      // The holder has a single positional entry, which may be null.
      return ParametersHolder(mutableListOf<Any?>(walletBenefit))
    }
  }
}
