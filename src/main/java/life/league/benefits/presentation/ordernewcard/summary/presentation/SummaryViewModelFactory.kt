/*
 * Builds SummaryViewModel for ViewModelProvider. It passes its stored arguments straight through
 * and takes the io dispatcher from DispatcherProvider, so the order request runs there.
 */
package life.league.benefits.presentation.ordernewcard.summary.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import life.league.benefits.configuration.DispatcherProvider
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.WalletBenefit
import life.league.benefits.presentation.ordernewcard.summary.domain.OrderNewCardUseCase
import life.league.core.analytics.AnalyticsTracker

class SummaryViewModelFactory(
    private val orderNewCardData: OrderNewCardData,
    private val orderNewCardUseCase: OrderNewCardUseCase,
    private val walletBenefit: WalletBenefit?,
    private val analyticsTracker: AnalyticsTracker,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModelProvider.Factory {
    /**
     * isAssignableFrom also accepts a supertype of SummaryViewModel, such as ViewModel itself. Any
     * other class ends in IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SummaryViewModel::class.java)) {
            // The cast is unchecked, but the check above ensures that T can hold a
            // SummaryViewModel.
            @Suppress("UNCHECKED_CAST")
            return SummaryViewModel(
                orderNewCardData,
                orderNewCardUseCase,
                walletBenefit,
                analyticsTracker,
                dispatcherProvider.io
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
