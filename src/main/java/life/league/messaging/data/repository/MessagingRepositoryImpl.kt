/*
 * Implements MessagingRepository by passing each call to one of three data sources or to the
 * socket API and returning their Flows of Outcome unchanged. Thread listing and unread counts
 * choose between the V1 and V2 thread data source methods by reading the messageListAPIV2 feature
 * flag. Live updates come from socket events instead of the data sources.
 */
package life.league.messaging.data.repository

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.messaging.data.datasource.MessageDataSource
import life.league.messaging.data.datasource.ParticipantDataSource
import life.league.messaging.data.datasource.ThreadDataSource
import life.league.messaging.domain.model.CreateThreadModel
import life.league.messaging.domain.model.GetThreadDetails
import life.league.messaging.domain.model.MessageModel
import life.league.messaging.domain.model.MessagePreviewWithLinksModel
import life.league.messaging.domain.model.SelectableUserModel
import life.league.messaging.domain.model.ThreadNotificationEventApiResponse
import life.league.messaging.domain.repository.MessagingRepository
import life.league.messaging.featureflags.MessageListFeatureFlags
import life.league.networking.callback.Outcome
import life.league.networking.socket.API
import life.league.networking.socket.actions.receiveSocketMessages

internal class MessagingRepositoryImpl(
    private val messagingDataSource: MessageDataSource,
    private val threadDataSource: ThreadDataSource,
    private val participantDataSource: ParticipantDataSource,
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val api: API,
) : MessagingRepository {

    /**
     * The flag is read when this method is called and the Flow is built, not when it is collected.
     * A Flow that has already been returned keeps the source chosen at that moment.
     */
    override fun getThreads(filter: String?, page: Int): Flow<Outcome<MessagePreviewWithLinksModel>> = if(featureFlagsRepository.getValue(MessageListFeatureFlags.INSTANCE.messageListAPIV2)) {
        threadDataSource.getThreadsV2(filter, page)
    } else {
        threadDataSource.getThreads(filter, page)
    }

    override fun getAvailableMembers(): Flow<Outcome<List<SelectableUserModel>>> = participantDataSource.getParticipants()

    override fun getThreadDetails(threadId: String): Flow<Outcome<GetThreadDetails>> =
        threadDataSource.getThreadDetails(threadId)

    override fun postMessage(
        message: String,
        threadId: String,
        files: List<File>?,
    ): Flow<Outcome<MessageModel>> = messagingDataSource.postMessage(message, threadId, files)

    /**
     * Reads the same flag as getThreads, so on any single call both pick the V2 or the V1 thread
     * data source methods together.
     */
    override fun getUnreadCount(): Flow<Outcome<Int>> =
        if (featureFlagsRepository.getValue(MessageListFeatureFlags.INSTANCE.messageListAPIV2)) threadDataSource.getUnreadCountV2() else threadDataSource.getUnreadCount()

    override fun markThreadAsRead(threadId: String): Flow<Outcome<Boolean>> =
        threadDataSource.markThreadAsRead(threadId = threadId)


    override fun createThread(
        threadName: String,
        message: String,
        participantIds: List<String>,
        files: List<File>?,
        questionnaireResponses: List<QuestionnaireResponse>?,
    ): Flow<Outcome<CreateThreadModel>> = threadDataSource.createThread(message, files, questionnaireResponses)

    /**
     * Subscribes to socket events named thread_messages_created, decoded as
     * ThreadNotificationEventApiResponse. Each event is reduced to its threadId, so collectors
     * learn which thread has new messages but receive no message content.
     */
    override fun listenToEvents(): Flow<String> = api.receiveSocketMessages<ThreadNotificationEventApiResponse>("thread_messages_created")
        .map { it.threadId }
}
