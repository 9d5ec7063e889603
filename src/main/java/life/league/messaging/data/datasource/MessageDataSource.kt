package life.league.messaging.data.datasource

import java.io.File
import kotlinx.coroutines.flow.Flow
import life.league.messaging.domain.model.MessageModel
import life.league.messaging.domain.model.MessageModelWithLinks
import life.league.networking.callback.Outcome

/**
 * A thread's messages: posting one, and reading them a page at a time.
 */
interface MessageDataSource {
    fun postMessage(message: String, threadId: String, files: List<File>?): Flow<Outcome<MessageModel>>

    fun getMessages(threadId: String, page: Int, cursor: String?): Flow<Outcome<MessageModelWithLinks>>
}
