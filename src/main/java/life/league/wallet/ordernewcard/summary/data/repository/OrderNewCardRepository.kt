/*
 * Wraps the card-order service call in a cold flow: the request is sent only when the flow is
 * collected, once per collection, and its Outcome is the one value emitted.
 */
package life.league.wallet.ordernewcard.summary.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.networking.callback.Outcome
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.wallet.ordernewcard.summary.data.api.OrderNewCardService
import life.league.wallet.ordernewcard.summary.domain.toOrderNewCardRequestData

class OrderNewCardRepository(
    private val orderNewCardService: OrderNewCardService
) {
    fun orderNewCard(orderNewCardData: OrderNewCardData): Flow<Outcome<Unit>> = flow {
        // The data is converted to the request shape first, and a null service result throws here
        // rather than being emitted.
        emit(orderNewCardService.orderNewCard(orderNewCardData.toOrderNewCardRequestData())!!)
    }
}
