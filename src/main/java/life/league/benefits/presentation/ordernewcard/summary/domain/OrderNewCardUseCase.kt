/*
 * Gives callers a single invokable entry point for ordering a new card, backed by
 * OrderNewCardRepository.
 */
package life.league.benefits.presentation.ordernewcard.summary.domain

import kotlinx.coroutines.flow.Flow
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.summary.data.repository.OrderNewCardRepository
import life.league.networking.callback.Outcome

class OrderNewCardUseCase(
    private val orderNewCardRepository: OrderNewCardRepository
) {
    /**
     * Returns the repository's flow unchanged, so no request starts until the caller collects it.
     */
    operator fun invoke(
        orderNewCardData: OrderNewCardData
    ): Flow<Outcome<Unit>> = orderNewCardRepository.orderNewCard(
        orderNewCardData = orderNewCardData
    )
}
