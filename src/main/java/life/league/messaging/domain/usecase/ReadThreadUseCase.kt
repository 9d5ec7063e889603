/*
 * Asks the repository to mark a thread as read and returns its Boolean outcome flow unchanged,
 * leaving collection and error handling to the caller.
 */
package life.league.messaging.domain.usecase

import kotlinx.coroutines.flow.Flow
import life.league.messaging.domain.repository.MessagingRepository
import life.league.networking.callback.Outcome

class ReadThreadUseCase(
    private val messagingRepository: MessagingRepository,
) {
    operator fun invoke(
        threadId: String,
    ): Flow<Outcome<Boolean>> {
        return messagingRepository.markThreadAsRead(threadId = threadId)
    }
}
