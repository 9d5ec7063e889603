/*
 * Defines the domain-facing messaging operations: event listening, member lookup, paged threads,
 * thread details, posting, creating, unread count and marking read. Every operation except
 * listenToEvents yields a Flow of Outcome, so failures arrive as values.
 */
package life.league.messaging.domain.repository

import java.io.File
import kotlinx.coroutines.flow.Flow
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.messaging.domain.model.CreateThreadModel
import life.league.messaging.domain.model.GetThreadDetails
import life.league.messaging.domain.model.MessageModel
import life.league.messaging.domain.model.MessagePreviewWithLinksModel
import life.league.messaging.domain.model.SelectableUserModel
import life.league.networking.callback.Outcome

/**
 * Threads, their messages and the members one can write to.
 */
interface MessagingRepository {
    /**
     * The only stream here not wrapped in Outcome, so its string items carry no failure case.
     */
    fun listenToEvents(): Flow<String>

    fun getAvailableMembers(): Flow<Outcome<List<SelectableUserModel>>>

    /**
     * cursor selects the page; limit bounds its size.
     */
    fun getThreads(cursor: String?, limit: Int): Flow<Outcome<MessagePreviewWithLinksModel>>

    fun getThreadDetails(threadId: String): Flow<Outcome<GetThreadDetails>>

    fun postMessage(text: String, threadId: String, attachments: List<File>?): Flow<Outcome<MessageModel>>

    /**
     * userIds are the ids of the people in the new thread. files and answer may be null when there
     * are no attachments or questionnaire answers.
     */
    fun createThread(
        subject: String,
        message: String,
        userIds: List<String>,
        files: List<File>?,
        answer: List<QuestionnaireResponse>?,
    ): Flow<Outcome<CreateThreadModel>>

    fun getUnreadCount(): Flow<Outcome<Int>>

    fun markThreadAsRead(threadId: String): Flow<Outcome<Boolean>>
}
