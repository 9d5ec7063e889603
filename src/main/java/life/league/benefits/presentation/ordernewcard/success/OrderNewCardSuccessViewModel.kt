/*
 * Holds the success screen's state in a StateFlow and sends the screen-view analytics event.
 * onCloseClicked sets closeScreen, and no code in this class resets it.
 */
package life.league.benefits.presentation.ordernewcard.success

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import life.league.benefits.presentation.ordernewcard.analytics.trackViewOrderNewCardSuccessScreen
import life.league.benefits.presentation.ordernewcard.model.WalletBenefit
import life.league.core.analytics.AnalyticsTracker

internal class OrderNewCardSuccessViewModel(
    private val walletBenefit: WalletBenefit?,
    private val analyticsTracker: AnalyticsTracker
) : ViewModel() {
    /**
     * Only this class can change the state, because consumers get the read-only uiState view.
     */
    private val _uiState = MutableStateFlow(OrderNewCardSuccessUiState())
    val uiState: StateFlow<OrderNewCardSuccessUiState> = _uiState.asStateFlow()

    fun onCloseClicked() {
        _uiState.update {
            it.copy(closeScreen = OrderNewCardSuccessEvents.OnCloseClicked)
        }
    }

    /**
     * Passes walletBenefit to the tracker even when it is null; the caller decides when to call
     * this.
     */
    fun sendOrderNewCardSuccessViewed() {
        analyticsTracker.trackViewOrderNewCardSuccessScreen(walletBenefit)
    }
}
