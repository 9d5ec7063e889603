/*
 * Fetches and posts thread messages through MessagingRemoteService, wrapping each call in a cold
 * flow that emits one Outcome. Success payloads are mapped from DTOs to domain models with the
 * provider's download headers attached, Failure outcomes pass through unchanged, and both chains
 * end in failOnException with GENERIC_ERROR.
 */
package life.league.messaging.data.datasource

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import life.league.core.extension.failOnException
import life.league.messaging.data.datasource.util.createMultipartBody
import life.league.messaging.data.datasource.util.getMessageModelWithLinks
import life.league.messaging.data.mapper.toMessage
import life.league.messaging.data.model.MessagePostModel
import life.league.messaging.data.model.PostMessageRequest
import life.league.messaging.data.service.MessagingRemoteService
import life.league.messaging.domain.model.MessageModel
import life.league.messaging.domain.model.MessageModelWithLinks
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.rest.jsonapi.model.getQueryMap

/**
 * Implementation for [MessageDataSource].
 */
internal class MessageDataSourceImpl(
    private val messagingRemoteService: MessagingRemoteService,
    private val downloadHeadersProvider: DownloadHeadersProvider
) : MessageDataSource {

    override fun getMessages(
        threadId: String,
        offset: Int,
        url: String?
    ): Flow<Outcome<MessageModelWithLinks>> = flow {
        // Runs only when collected, so each collection calls the service again; a null url sends
        // an empty query map, otherwise the query parameters parsed from url go alongside threadId
        // and offset.
        emit(
            messagingRemoteService.getMessages(
                threadId,
                offset,
                queryMap = url?.getQueryMap() ?: emptyMap()
            )
        )
    }.map {
        when (it) {
            is Success -> {
                val invoke = it.invoke()
                // Headers are read from the provider inside the lambda, once per DTO, as each
                // message is mapped.
                val messageModels =
                    invoke.data.map { messageDto ->
                        messageDto.toMessage(
                            downloadHeaders = downloadHeadersProvider.downloadHeaders
                        )
                    }
                // Pairs the mapped messages with the raw response to build the result that carries
                // the paging links.
                val links = getMessageModelWithLinks(messageModels, invoke)
                Success(links)
            }

            is Failure -> it
        }
    }.failOnException(GENERIC_ERROR)

    override fun postMessage(
        message: String,
        threadId: String,
        files: List<File>?
    ): Flow<Outcome<MessageModel>> = flow {
            // files may be null; createMultipartBody is called on the nullable list, null parts
            // are dropped, and a null result is passed on as null.
            emit(
                messagingRemoteService.postMessage(
                    threadId,
                    PostMessageRequest(MessagePostModel(message)),
                    files.createMultipartBody()?.filterNotNull()
                )
            )
        }.map {
            when (it) {
                is Success -> {
                    val messageDto = it.invoke()
                    // Read once here and applied to the single message the service returns.
                    val downloadHeaders = downloadHeadersProvider.downloadHeaders
                    Success(
                        messageDto.message.toMessage(downloadHeaders)
                    )
                }

                is Failure -> it
            }
        }.failOnException(GENERIC_ERROR)

    private companion object {
        // Shared by both flows as the argument to failOnException.
        const val GENERIC_ERROR = "Error Parsing Data"
    }
}
