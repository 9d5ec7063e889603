/*
 * Gives callers a single invoke entry point for ordering a card, handing the data straight to the
 * repository.
 */
package life.league.wallet.ordernewcard.summary.domain

import kotlinx.coroutines.flow.Flow
import life.league.networking.callback.Outcome
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.wallet.ordernewcard.summary.data.repository.OrderNewCardRepository

class OrderNewCardUseCase(
    private val orderNewCardRepository: OrderNewCardRepository
) {
    /**
     * Returns the repository's cold flow unchanged, so nothing is sent until the caller collects
     * it.
     */
    operator fun invoke(orderNewCardData: OrderNewCardData): Flow<Outcome<Unit>> =
        orderNewCardRepository.orderNewCard(orderNewCardData)
}
