/*
 * Turns a page of raw thread messages from the data source into display-ready messages. Each
 * message gets its sender's first name and role from the supplied participants, and a flag saying
 * whether the current user wrote it. Failures pass through with their error and throwable.
 * Successes keep the page's links and meta alongside the enriched list.
 */
package life.league.messaging.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.messaging.data.datasource.MessageDataSource
import life.league.messaging.domain.model.MessageModelWithLinks
import life.league.messaging.domain.model.ParticipantModel
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * userId is compared with each message's userId to set isUser.
 */
class GetMessagesUseCase(
    private val messagingDataSource: MessageDataSource,
    private val userId: String,
) {

    operator fun invoke(
        participants: List<ParticipantModel>,
        threadId: String,
        page: Int,
        cursor: String? = null
    ): Flow<Outcome<MessageModelWithLinks>> {

        // Each outcome the source flow emits is mapped once, and the Failure is rebuilt so it
        // matches the new result type.
        return messagingDataSource.getMessages(
            threadId = threadId, page = page, cursor = cursor
        ).map { outcome ->

            when (outcome) {
                is Failure -> Failure(outcome.errorResponse, throwable = outcome.throwable)

                is Success -> {
                    val messages = outcome.response.data
                    // A sender missing from participants gets an empty name and role rather than
                    // null, and participants is searched twice for each message.
                    val messageResults = messages.map { message ->
                        message.copy(
                            userName = participants.find { it.id == message.userId }?.firstName
                                ?: "",
                            isUser = message.userId == userId,
                            role = participants.find { it.id == message.userId }?.role ?: ""
                        )
                    }
                    Success(
                        MessageModelWithLinks(
                            messageModels = messageResults,
                            links = outcome.response.links,
                            metaModel = outcome.response.meta
                        )
                    )
                }
            }
        }
    }
}
