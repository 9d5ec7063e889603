/*
 * Lets a ViewModelProvider build OrderNewCardSuccessViewModel with the benefit and tracker given
 * here.
 */
package life.league.benefits.presentation.ordernewcard.success

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import life.league.benefits.presentation.ordernewcard.model.WalletBenefit
import life.league.core.analytics.AnalyticsTracker

internal class OrderNewCardSuccessViewModelFactory(
    private val walletBenefit: WalletBenefit?,
    private val analyticsTracker: AnalyticsTracker
) : ViewModelProvider.Factory {
    /**
     * The unchecked cast holds because isAssignableFrom has confirmed that T is this view model
     * class or a supertype of it. Any other class throws IllegalArgumentException.
     */
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(OrderNewCardSuccessViewModel::class.java)) {
            return OrderNewCardSuccessViewModel(
                walletBenefit,
                analyticsTracker
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
