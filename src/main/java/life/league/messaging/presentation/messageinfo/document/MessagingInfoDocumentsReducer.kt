/*
 * Turns the current state and an incoming action into the next state, with no other work.
 * GetDocuments moves to Loading, and DocumentsFetched replaces the whole state, so any earlier
 * file or photo selection is dropped. Selection and clear actions change only a Loaded state; in
 * Loading or Failed they are ignored and the state is returned unchanged.
 */
package life.league.messaging.presentation.messageinfo.document

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State

object MessagingInfoDocumentsReducer {
    internal val reducer: (State<MessageInfoDocumentsState>, MessageInfoDocumentsActions) -> State<MessageInfoDocumentsState> =
        { state, event ->
            when(event) {
                is MessageInfoDocumentsActions.DocumentsFetched -> {
                    // Example: DocumentsFetched(listOf(a, b)) gives Loaded with those two
                    // documents and no selections, while DocumentsFetched(null) gives Failed.
                    event.documents?.let {
                        Loaded(MessageInfoDocumentsState(documents = it))
                    } ?: Failed("Something went wrong")
                }
                MessageInfoDocumentsActions.GetDocuments -> {
                    Loading()
                }
                is MessageInfoDocumentsActions.EditDocument -> state
                MessageInfoDocumentsActions.ClearFileSelected -> {
                    if (state is Loaded) {
                        Loaded(state.data.copy(selectedFile = null))
                    } else {
                        state
                    }
                }
                MessageInfoDocumentsActions.ClearPhotoSelected -> {
                    if (state is Loaded) {
                        Loaded(state.data.copy(selectedImage = null))
                    } else {
                        state
                    }
                }
                is MessageInfoDocumentsActions.FileSelected -> {
                    if (state is Loaded) {
                        Loaded(state.data.copy(selectedFile = event.file))
                    } else {
                        state
                    }
                }
                is MessageInfoDocumentsActions.PhotoSelected -> {
                    if (state is Loaded) {
                        Loaded(state.data.copy(selectedImage = event.photo))
                    } else {
                        state
                    }
                }
            }
        }
}
