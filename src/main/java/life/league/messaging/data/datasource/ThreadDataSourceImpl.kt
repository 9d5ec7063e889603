/*
 * Serves thread data by calling the v1 or v2 messaging service inside a flow builder and mapping
 * each successful reply into a domain model. A Failure passes through unchanged. Each flow emits
 * one Outcome per collection, because the service call runs only when the flow is collected. Every
 * pipeline ends in failOnException with the shared GENERIC_ERROR text. createThread spells out the
 * Success/Failure split itself because its mapping also needs the download headers.
 */
package life.league.messaging.data.datasource

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import life.league.core.extension.failOnException
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.messaging.data.datasource.util.createMultipartBody
import life.league.messaging.data.datasource.util.getMessagePreviewWithLinks
import life.league.messaging.data.datasource.util.getThreadRequest
import life.league.messaging.data.mapper.toMessage
import life.league.messaging.data.mapper.toMessagePreview
import life.league.messaging.data.mapper.toMetaModel
import life.league.messaging.data.mapper.toThreadDetails
import life.league.messaging.data.mapper.toThreadUiModel
import life.league.messaging.data.model.ReadThreadModel
import life.league.messaging.data.model.ReadThreadRequest
import life.league.messaging.data.service.MessagingRemoteService
import life.league.messaging.data.service.MessagingRemoteServiceV2
import life.league.messaging.domain.model.CreateThreadModel
import life.league.messaging.domain.model.GetThreadDetails
import life.league.messaging.domain.model.LinksModel
import life.league.messaging.domain.model.MessagePreviewWithLinksModel
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.rest.jsonapi.model.getQueryMap

/**
 * Threads over the REST API. A page link from an earlier page (date) is followed with its query;
 * without one the first page of pageSize threads is read.
 */
internal class ThreadDataSourceImpl(
    private val messagingRemoteService: MessagingRemoteService,
    private val messagingRemoteServiceV2: MessagingRemoteServiceV2,
    private val downloadHeadersProvider: DownloadHeadersProvider,
) : ThreadDataSource {

    /**
     * The service reply is mapped with toThreadDetails only on success.
     */
    override fun getThreadDetails(threadId: String): Flow<Outcome<GetThreadDetails>> = flow {
        emit(messagingRemoteService.getThreadDetails(threadId))
    }.map { it.mapSuccess { response -> response.toThreadDetails() } }.failOnException(GENERIC_ERROR)

    override fun markThreadAsRead(threadId: String): Flow<Outcome<Boolean>> = flow {
        // The request body repeats threadId and sets the read flag to true. The result is the
        // isRead value on the thread the server sends back.
        emit(messagingRemoteService.markThreadAsRead(threadId, ReadThreadRequest(ReadThreadModel(threadId, true))))
    }.map { it.mapSuccess { response -> response.thread.isRead } }.failOnException(GENERIC_ERROR)

    /**
     * date is not a calendar date but a page link from an earlier reply. getQueryMap turns its
     * query into the next request's parameters, and pageSize is then unused. With a null date, the
     * first page is read by offset with pageSize threads, for example size 20.
     */
    override fun getThreads(date: String?, pageSize: Int): Flow<Outcome<MessagePreviewWithLinksModel>> = flow {
        emit(
            if (date != null) messagingRemoteService.getThreadsWithOptions(date.getQueryMap())
            else messagingRemoteService.getThreadsWithOffset(size = pageSize)
        )
    }.map { outcome ->
        outcome.mapSuccess { response -> getMessagePreviewWithLinks(response.data.map { it.toMessagePreview() }, response) }
    }.failOnException(GENERIC_ERROR)

    /**
     * Follows the same paging rule as getThreads, but against the v2 service. The links model is
     * built here from response.links.prev and next with toString, rather than by
     * getMessagePreviewWithLinks.
     */
    override fun getThreadsV2(date: String?, pageSize: Int): Flow<Outcome<MessagePreviewWithLinksModel>> = flow {
        emit(
            if (date != null) messagingRemoteServiceV2.getThreadsWithOptions(date.getQueryMap())
            else messagingRemoteServiceV2.getThreadsWithOffset(size = pageSize)
        )
    }.map { outcome ->
        outcome.mapSuccess { response ->
            MessagePreviewWithLinksModel(
                response.data.map { it.toMessagePreview() },
                LinksModel(response.links.prev.toString(), response.links.next.toString())
            )
        }
    }.failOnException(GENERIC_ERROR)

    override fun getUnreadCount(): Flow<Outcome<Int>> = flow {
        // The count is read from the reply's meta.unreadCount.
        emit(messagingRemoteService.getUnreadCount())
    }.map { it.mapSuccess { response -> response.meta.unreadCount } }.failOnException(GENERIC_ERROR)

    override fun getUnreadCountV2(): Flow<Outcome<Int>> = flow {
        // Requests a v2 page of a single thread only to read its meta.unreadCount. The thread
        // itself is discarded.
        emit(messagingRemoteServiceV2.getThreadsWithOffset(size = 1))
    }.map { it.mapSuccess { response -> response.meta.unreadCount } }.failOnException(GENERIC_ERROR)

    override fun createThread(
        threadSubject: String,
        mediaFiles: List<File>?,
        questionnaireResponses: List<QuestionnaireResponse>?,
    ): Flow<Outcome<CreateThreadModel>> = flow {
        // mediaFiles may be null. The result of createMultipartBody is null-checked, so with no
        // parts the service receives null. Any null parts in the list are dropped by
        // filterNotNull.
        emit(
            messagingRemoteService.createThread(
                getThreadRequest(THREAD_TYPE, threadSubject, questionnaireResponses),
                mediaFiles.createMultipartBody()?.filterNotNull()
            )
        )
    }.map { outcome ->
        when (outcome) {
            is Success -> {
                // created is the new thread. Its latestMessage, if present, becomes the message
                // model and is built with the download headers read from downloadHeadersProvider
                // at mapping time.
                val created = outcome.response.data
                // A missing meta gives a null metaModel. A missing latestMessage gives a null
                // message.
                Success(
                    CreateThreadModel(
                        thread = created.toThreadUiModel(),
                        message = created.latestMessage?.toMessage(downloadHeadersProvider.downloadHeaders),
                        metaModel = outcome.response.meta?.toMetaModel()
                    )
                )
            }
            is Failure -> outcome
        }
    }.failOnException(GENERIC_ERROR)

    private companion object {
        // The error text applied by failOnException in every pipeline of this class.
        const val GENERIC_ERROR = "Error Parsing Data"
        // The type name given to getThreadRequest for a new thread.
        const val THREAD_TYPE = "thread"
    }
}
