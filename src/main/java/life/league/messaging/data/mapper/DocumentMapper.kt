/*
 * Turns a document record into its display model, converting the file size to Long and attaching
 * the given download headers.
 */
package life.league.messaging.data.mapper

import life.league.messaging.data.model.Document
import life.league.messaging.domain.model.DocumentModel

fun Document.toDocumentUiModel(downloadHeaders: Map<String, String>) = DocumentModel(
    documentName = fileName,
    fileType = fileType,
    isImage = isImage(),
    url = downloadUrl,
    size = fileSize.toLong(),
    downloadHeaders = downloadHeaders
)
