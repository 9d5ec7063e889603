package life.league.benefits.presentation.ordernewcard.selectaddress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.WalletBenefit
import life.league.core.analytics.AnalyticsTracker

/**
 * Supplies the order data, optional wallet benefit and tracker that SelectAddressViewModel needs,
 * since the default factory cannot pass constructor arguments.
 */
class SelectAddressViewModelFactory(
    private val orderNewCardData: OrderNewCardData,
    private val walletBenefit: WalletBenefit?,
    private val analyticsTracker: AnalyticsTracker
) : ViewModelProvider.Factory {
    /**
     * Creates a new instance of the given `Class`.
     *
     * @param modelClass a `Class` whose instance is requested
     * @param <T>        The type parameter for the ViewModel.
     * @return a newly created ViewModel
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for SelectAddressViewModel or any of its supertypes; any other requested class
        // falls through to the exception.
        if (modelClass.isAssignableFrom(SelectAddressViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SelectAddressViewModel(orderNewCardData, walletBenefit, analyticsTracker) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
