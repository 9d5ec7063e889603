/*
 * Builds the pieces the messaging data source sends and receives: file lists become multipart
 * parts, and paged responses get wrapped with their links. Each file goes through getNotNullFile,
 * which takes its media type from the file extension and names every part "document".
 */
package life.league.messaging.data.datasource.util

import android.webkit.MimeTypeMap
import java.io.File
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.messaging.data.mapper.mapToRequest
import life.league.messaging.data.model.CreateThreadRequest
import life.league.messaging.data.model.CreatedThread
import life.league.messaging.data.model.GetMessagesResponse
import life.league.messaging.data.model.GetMessagingThreadsResponse
import life.league.messaging.domain.model.LinksModel
import life.league.messaging.domain.model.MessageModel
import life.league.messaging.domain.model.MessageModelWithLinks
import life.league.messaging.domain.model.MessagePreview
import life.league.messaging.domain.model.MessagePreviewWithLinksModel
import life.league.messaging.domain.model.MetaModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Form field name shared by every uploaded file part.
 */
private const val CREATE_FORM_DATA_NAME = "document"

/**
 * A null list gives null, not an empty list.
 */
fun List<File>?.createMultipartBody(): List<MultipartBody.Part?>? =
    this?.map { getNotNullFile(CREATE_FORM_DATA_NAME, it) }

/**
 * The type comes only from the extension. For example, "report.pdf" gives "application/pdf", and
 * an unknown extension gives a null type.
 */
private fun File?.getMediaTypeFromFile() = this?.let { file ->
    MimeTypeMap.getSingleton().getMimeTypeFromExtension(
        file.extension
    )?.toMediaType()
}

/**
 * A missing isClosed counts as open. A null link becomes the text "null" through toString().
 */
fun getMessageModelWithLinks(messages: List<MessageModel>, response: GetMessagesResponse) =
    MessageModelWithLinks(
        messages, LinksModel(
            response.links.next.toString(), response.links.prev.toString()
        ),
        MetaModel(response.meta.isClosed ?: false)
    )

/**
 * Passes prev before next, which is the opposite order from getMessageModelWithLinks.
 */
fun getMessagePreviewWithLinks(
    threads: List<MessagePreview>,
    threadsResponse: GetMessagingThreadsResponse
) = MessagePreviewWithLinksModel(
    threads,
    LinksModel(threadsResponse.links.prev.toString(), threadsResponse.links.next.toString())
)

/**
 * A null file gives a null part.
 */
fun getNotNullFile(documentName: String, file: File?): MultipartBody.Part? {
    return file?.let {
        val reqBody = file.asRequestBody(file.getMediaTypeFromFile())
        MultipartBody.Part.createFormData(documentName, file.name, reqBody)
    }
}

/**
 * A null questionnaire list stays null in the request.
 */
fun getThreadRequest(
    type: String,
    message: String,
    list: List<QuestionnaireResponse>?
) = CreateThreadRequest(
    CreatedThread(
        type, message,
        list?.map { it.mapToRequest() }
    )
)
