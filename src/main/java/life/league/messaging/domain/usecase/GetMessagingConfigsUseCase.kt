/*
 * Passes the repository's messaging configs flow through unchanged, so callers depend on this use
 * case rather than on the repository.
 */
package life.league.messaging.domain.usecase

import kotlinx.coroutines.flow.Flow
import life.league.messaging.domain.model.MessagingConfigs
import life.league.messaging.domain.repository.MessagingConfigsRepository
import life.league.networking.callback.Outcome

class GetMessagingConfigsUseCase(
    private val repository: MessagingConfigsRepository,
) {
    operator fun invoke(): Flow<Outcome<MessagingConfigs>> {
        return repository.get()
    }
}
