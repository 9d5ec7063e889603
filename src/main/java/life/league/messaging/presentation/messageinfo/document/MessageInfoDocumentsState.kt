package life.league.messaging.presentation.messageinfo.document

import life.league.messaging.presentation.messageinfo.document.model.DocumentUIModel

/**
 * Selections are only set while Loaded, so they are null in a freshly fetched state.
 */
data class MessageInfoDocumentsState(
    val documents: List<DocumentUIModel> = emptyList(),
    val selectedFile: String? = null,
    val selectedImage: String? = null
)
