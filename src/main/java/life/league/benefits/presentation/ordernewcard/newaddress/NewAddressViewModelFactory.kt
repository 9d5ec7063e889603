/*
 * Builds NewAddressViewModel from the order data, state list, benefit, strings and tracker given
 * to it, so the ViewModel framework can create it with these arguments. Each create call builds a
 * new instance from the same arguments.
 */
package life.league.benefits.presentation.ordernewcard.newaddress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.WalletBenefit
import life.league.core.analytics.AnalyticsTracker
import life.league.core.model.user.States
import life.league.core.util.StringProvider

class NewAddressViewModelFactory(
    private val newAddressData: OrderNewCardData,
    private val states: List<States>,
    private val walletBenefit: WalletBenefit?,
    private val stringProvider: StringProvider,
    private val analyticsTracker: AnalyticsTracker
) : ViewModelProvider.Factory {
    
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts NewAddressViewModel itself or any supertype of it, such as
        // ViewModel.
        if (modelClass.isAssignableFrom(NewAddressViewModel::class.java)) {
            // The cast is unchecked, but the check above ensures the instance fits the requested
            // type.
            @Suppress("UNCHECKED_CAST")
            return NewAddressViewModel(
                newAddressData, 
                states, 
                walletBenefit, 
                stringProvider, 
                analyticsTracker
            ) as T
        }
        // Any class this check rejects fails at once rather than yielding a wrong type.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
