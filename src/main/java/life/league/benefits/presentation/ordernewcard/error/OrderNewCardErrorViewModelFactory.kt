/*
 * Builds OrderNewCardErrorViewModel from the order data, the use case and the io dispatcher of the
 * provider. It rejects requests for any other ViewModel class with IllegalArgumentException.
 */
package life.league.benefits.presentation.ordernewcard.error

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import life.league.benefits.configuration.DispatcherProvider
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.summary.domain.OrderNewCardUseCase

class OrderNewCardErrorViewModelFactory(
    private val orderNewCardData: OrderNewCardData,
    private val orderNewCardUseCase: OrderNewCardUseCase,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(OrderNewCardErrorViewModel::class.java)) {
            // The io dispatcher serves both the launch of the view model and its flowOn.
            OrderNewCardErrorViewModel(orderNewCardData, orderNewCardUseCase, dispatcherProvider.io) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
