package life.league.messaging.presentation.messageinfo.document

import java.util.Date
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.messaging.presentation.messageinfo.document.model.DocumentUIModel

/**
 * Selections are only set while Loaded, so they are null in a freshly fetched state.
 */
data class MessageInfoDocumentsState(
    val documents: List<DocumentUIModel> = emptyList(),
    val selectedFile: String? = null,
    val selectedImage: String? = null
) {
    companion object {
        /**
         * The loaded documents the documents list's preview shows (written from that preview, with
         * the documents of the list's loaded preview).
         */
        internal fun mockLoaded(): State<MessageInfoDocumentsState> = Loaded(
            MessageInfoDocumentsState(
                documents = listOf(
                    DocumentUIModel(id = "0001", name = "Latest blood test", modifiedDate = Date()),
                    DocumentUIModel(id = "0002", name = "Letter from specialist", modifiedDate = Date()),
                )
            )
        )
    }
}
