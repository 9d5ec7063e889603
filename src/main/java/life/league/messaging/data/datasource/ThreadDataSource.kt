/*
 * Declares the thread operations of the messaging data layer. Each one returns a Flow of Outcome,
 * so a caller receives either the mapped domain model or a Failure instead of a thrown error.
 */
package life.league.messaging.data.datasource

import java.io.File
import kotlinx.coroutines.flow.Flow
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.messaging.domain.model.CreateThreadModel
import life.league.messaging.domain.model.GetThreadDetails
import life.league.messaging.domain.model.MessagePreviewWithLinksModel
import life.league.networking.callback.Outcome

/**
 * Threads: their list (v1 and v2 APIs), details, unread count, reading and creating one.
 */
interface ThreadDataSource {
    fun getThreadDetails(threadId: String): Flow<Outcome<GetThreadDetails>>

    fun markThreadAsRead(threadId: String): Flow<Outcome<Boolean>>

    /**
     * In the implementation shown, date is a page link from an earlier page whose query is
     * followed; with null, the first page of pageSize threads is read.
     */
    fun getThreads(date: String?, pageSize: Int): Flow<Outcome<MessagePreviewWithLinksModel>>

    fun getThreadsV2(date: String?, pageSize: Int): Flow<Outcome<MessagePreviewWithLinksModel>>

    fun getUnreadCount(): Flow<Outcome<Int>>

    /**
     * The implementation shown takes this count from the metadata of a one-thread v2 page.
     */
    fun getUnreadCountV2(): Flow<Outcome<Int>>

    fun createThread(
        threadSubject: String,
        mediaFiles: List<File>?,
        questionnaireResponses: List<QuestionnaireResponse>?,
    ): Flow<Outcome<CreateThreadModel>>
}
