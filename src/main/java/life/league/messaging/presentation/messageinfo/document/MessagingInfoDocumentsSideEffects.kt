/*
 * Runs the document fetch when GetDocuments is dispatched and sends each result back through the
 * given dispatch function as DocumentsFetched, which the reducer turns into Loaded or Failed.
 * Other actions do nothing here, and the current state is not read.
 */
package life.league.messaging.presentation.messageinfo.document

import kotlinx.coroutines.flow.collectLatest
import life.league.core.observable.State
import life.league.messaging.domain.usecase.GetDocumentsUseCase
import life.league.messaging.presentation.messageinfo.document.mapper.mapToUIModel
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class MessagingInfoDocumentsSideEffects(
    private val getDocumentsUseCase: GetDocumentsUseCase
) {
    val sideEffects: List<suspend ((MessageInfoDocumentsActions) -> Unit, State<MessageInfoDocumentsState>, MessageInfoDocumentsActions) -> Unit> =
        listOf(
            { action, _, event ->
                if (event is MessageInfoDocumentsActions.GetDocuments) {
                    // Every emission of the use case's flow is dispatched, so a flow that emits
                    // several results yields several DocumentsFetched actions.
                    getDocumentsUseCase()
                        .collectLatest {
                            when(it) {
                                is Failure -> {
                                    action(MessageInfoDocumentsActions.DocumentsFetched(null))
                                }
                                is Success -> {
                                    action(MessageInfoDocumentsActions.DocumentsFetched(it.response.mapToUIModel()))
                                }
                            }
                        }
                }
            }
        )
}
