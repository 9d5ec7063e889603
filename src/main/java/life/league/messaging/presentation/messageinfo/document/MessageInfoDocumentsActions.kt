/*
 * Actions the documents screen dispatches into MessagingInfoDocumentsReducer and its side effects;
 * GetDocuments starts a fetch, and the result comes back as DocumentsFetched.
 */
package life.league.messaging.presentation.messageinfo.document

import life.league.messaging.domain.model.Document
import life.league.messaging.presentation.messageinfo.document.model.DocumentUIModel

sealed class MessageInfoDocumentsActions {
    object GetDocuments : MessageInfoDocumentsActions()
    data class PhotoSelected(val photo: String) : MessageInfoDocumentsActions()
    data class FileSelected(val file: String) : MessageInfoDocumentsActions()
    object ClearFileSelected : MessageInfoDocumentsActions()
    object ClearPhotoSelected : MessageInfoDocumentsActions()
    data class EditDocument(val document: Document) : MessageInfoDocumentsActions()
    /**
     * A null list marks a failed fetch, and the reducer then produces Failed instead of Loaded.
     */
    data class DocumentsFetched(val documents: List<DocumentUIModel>?) : MessageInfoDocumentsActions()
}
