/*
 * Wraps the repository's thread-creation flow and enriches each successful result: the created
 * message, when present, gets the sender's first name looked up among the thread's participants
 * and a flag telling whether the current user sent it. Failures are rebuilt with the same
 * throwable and error response.
 */
package life.league.messaging.domain.usecase

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.messaging.domain.model.CreateThreadModel
import life.league.messaging.domain.repository.MessagingRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class CreateThreadUseCase(
    private val messagingRepository: MessagingRepository,
    private val userId: String,
) {
    /**
     * questionnaireResponses defaults to null and, like files, is passed to the repository
     * untouched.
     */
    operator fun invoke(
        threadName: String,
        message: String,
        participantIds: List<String>,
        files: List<File>?,
        questionnaireResponses: List<QuestionnaireResponse>? = null,
    ): Flow<Outcome<CreateThreadModel>> {
        return messagingRepository.createThread(
            threadName,
            message,
            participantIds,
            files,
            questionnaireResponses
        ).map { outcome ->
            when (outcome) {
                is Success -> {
                    val createdMessage = outcome.response.message
                    // Resolve the sender's first name from the thread participants
                    val senderName = createdMessage?.let { msg ->
                        outcome.response.thread.participants.firstOrNull { it.id == msg.userId }?.firstName
                    }
                    // If no participant id matches the message's userId, userName becomes an empty
                    // string; isUser compares against the userId given at construction. A null
                    // message stays null, and the rest of the response keeps its values through
                    // copy.
                    Success(
                        response = outcome.response.copy(
                            message = createdMessage?.copy(
                                userName = senderName ?: "",
                                isUser = createdMessage.userId == userId
                            )
                        )
                    )
                }
                is Failure -> Failure(throwable = outcome.throwable, errorResponse = outcome.errorResponse)
            }
        }
    }
}
