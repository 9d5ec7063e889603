/*
 * Exposes the repository's stream of thread events, each a String, without transforming it.
 */
package life.league.messaging.domain.usecase

import kotlinx.coroutines.flow.Flow
import life.league.messaging.domain.repository.MessagingRepository

class ListenForThreadEventsUseCase(private val repository: MessagingRepository) {
    operator fun invoke(): Flow<String> = repository.listenToEvents()
}
