package life.league.messaging.data.mapper

import life.league.messaging.data.model.Document
import life.league.messaging.domain.model.DocumentModel

/**
 * Every document carries the same download headers the caller passed in.
 */
fun Document.toDocumentUiModel(downloadHeaders: Map<String, String>) = DocumentModel(
    name = fileName,
    fileType = fileType,
    isImage = isImage,
    downloadUrl = downloadUrl,
    fileSize = fileSize,
    downloadHeaders = downloadHeaders
)
