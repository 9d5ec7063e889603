/*
 * Posts a message with optional file attachments to a thread and enriches the returned message for
 * display. The sender's first name comes from the given participants, and an isUser flag comes
 * from the current user id. Failures are rebuilt with the same error and throwable.
 */
package life.league.messaging.domain.usecase

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.messaging.domain.model.MessageModel
import life.league.messaging.domain.model.ParticipantModel
import life.league.messaging.domain.repository.MessagingRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class PostMessageUseCase(
    private val messagingRepository: MessagingRepository,
    private val userId: String,
) {
    operator fun invoke(
        text: String,
        threadId: String,
        files: List<File>? = null,
        participants: List<ParticipantModel>
    ): Flow<Outcome<MessageModel>> {
        return messagingRepository.postMessage(
            text = text, threadId = threadId, attachments = files
        ).map { outcome ->
            when (outcome) {
                is Failure -> Failure(outcome.errorResponse, throwable = outcome.throwable)
                is Success -> {
                    val data = outcome.response
                    // Unlike fetched message pages, only the name and isUser are set here and role
                    // keeps the returned value, while an unknown sender gets an empty name.
                    val result = data.copy(
                        userName = participants.find { it.id == data.userId }?.firstName ?: "",
                        isUser = data.userId == userId,
                    )
                    Success(result)
                }
            }
        }
    }
}
