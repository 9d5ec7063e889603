/*
 * Joins a thread's details with the client-wide messaging configs into one ThreadDetails stream.
 * combine emits again whenever either repository flow emits, once both have emitted at least once.
 * A result is built only when both latest values are Success. Otherwise a Failure is returned, and
 * the configs failure takes precedence.
 */
package life.league.messaging.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import life.league.messaging.domain.model.GetThreadDetails
import life.league.messaging.domain.model.MessagingConfigs
import life.league.messaging.domain.model.ThreadDetails
import life.league.messaging.domain.repository.MessagingConfigsRepository
import life.league.messaging.domain.repository.MessagingRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class GetThreadDetailsUseCase(
    private val messagingRepository: MessagingRepository,
    private val messagingConfigsRepository: MessagingConfigsRepository,
) {

    /**
     * Called only with two Success values, so no outcome checks are needed here, and a null
     * threadConfigs leaves the client configs unchanged.
     */
    private fun getThreadDetails(
        threadDetailsResults: Success<GetThreadDetails>,
        messagingConfigs: Success<MessagingConfigs>,
    ): Success<ThreadDetails> {
        // Thread-specific configs override the client configs when present
        val clientConfigs = threadDetailsResults.response.threadConfigs?.overrideConfigs(
            messagingConfigs.response
        ) ?: messagingConfigs.response
        return Success(
            ThreadDetails(
                threadModel = threadDetailsResults.response.threadModel, threadConfigs = clientConfigs
            )
        )
    }

    private fun getErrorFromOutcomes(
        messagingConfigs: Outcome<MessagingConfigs>,
        threadDetailsResults: Outcome<GetThreadDetails>,
    ): Failure {
        // This runs only when at least one outcome is not Success. Since Outcome is matched
        // exhaustively as Success or Failure, the thread details must be a Failure whenever the
        // configs are not, so the cast holds. When both fail, the configs error is the one
        // reported.
        return (messagingConfigs as? Failure) ?: (threadDetailsResults as Failure)
    }

    operator fun invoke(
        threadId: String,
    ): Flow<Outcome<ThreadDetails>> {

        return combine(
            messagingRepository.getThreadDetails(threadId),
            messagingConfigsRepository.get()
        ) { threadDetailsResults, messagingConfigs ->
            if (threadDetailsResults is Success && messagingConfigs is Success) {
                getThreadDetails(threadDetailsResults, messagingConfigs)
            } else {
                getErrorFromOutcomes(messagingConfigs, threadDetailsResults)
            }
        }
    }
}
