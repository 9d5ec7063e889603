/*
 * Sends a new-card order. The OrderNewCardData is mapped to a request body with
 * toOrderNewCardRequestData, posted through OrderNewCardService, and the resulting Outcome is
 * wrapped in a Flow.
 */
package life.league.benefits.presentation.ordernewcard.summary.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.summary.data.api.OrderNewCardService
import life.league.benefits.presentation.ordernewcard.summary.domain.toOrderNewCardRequestData
import life.league.networking.callback.Outcome

class OrderNewCardRepository(
    val orderNewCardService: OrderNewCardService
) {

    fun orderNewCard(
        orderNewCardData: OrderNewCardData
    ): Flow<Outcome<Unit>> = flow {
        emit(
            orderNewCardService.orderNewCard(
                orderNewCardData.toOrderNewCardRequestData()
            )!!
        )
    }
}
