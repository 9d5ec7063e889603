/*
 * Renders the message thread screen by picking a loading view, an error view with retry, or the
 * loaded thread from the initial-thread load status in the view state. The screen class holds the
 * state holders and a dispatcher that turns user and lifecycle events into actions. Its invoke
 * composable also asks for new messages each time the screen resumes. The wrapper function fills
 * in defaults, builds the class and calls it at once.
 */
package life.league.messaging.presentation.messageview

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.util.OnLifecycleEvent
import life.league.messaging.presentation.messageview.component.ErrorView
import life.league.messaging.presentation.messageview.component.LoadingView
import life.league.messaging.presentation.messageview.component.MessageViewLoadedContent

internal class MessageViewScreenContent(
    private val messageState: State<MessageViewState>,
    private val dispatcher: (MessageViewActions) -> Unit,
    private val threadId: String?,
    private val threadName: String?,
    private val participants: ParticipantList?,
    private val addMessageViewState: State<AddMessageViewState>,
    private val snackbarHostState: SnackbarHostState,
    private val listState: LazyListState,
) {
    @Composable
    operator fun invoke() {
        // Runs on every resume, including the first one, so messages that arrived while the screen
        // was in the background get fetched.
        OnLifecycleEvent { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Takes the thread id from the current state, not the constructor, so nothing is
                // sent until a thread has loaded.
                messageState.value.threadState?.threadId?.let { threadId ->
                    dispatcher.invoke(
                        MessageViewActions.LoadNewMessages(threadId, false)
                    )
                }
            }
        }

        // Branch selection recomposes only when the initial-thread status changes, not on every
        // other state update.
        val initialThread by remember {
            derivedStateOf { messageState.value.initialThread }
        }

        when (initialThread) {
            is Loading, is Uninitialized -> LoadingView()
            is Failed -> ErrorView {
                // Retry reloads from the constructor arguments, since a failed first load has no
                // thread state to use.
                dispatcher.invoke(
                    MessageViewActions.LoadInitialData(
                        threadId = threadId,
                        threadName = threadName,
                        participants = participants
                    )
                )
            }
            is Loaded -> MessageViewLoadedContent(
                messageViewState = messageState.value,
                addMessageState = addMessageViewState.value,
                dispatcher = dispatcher,
                snackbarHostState = snackbarHostState,
                listState = listState
            )
        }
    }
}

/** The thread screen's content, as the screen and its previews call it: [MessageViewScreenContent]. */
@Composable
internal fun MessageViewContent(
    state: State<MessageViewState>,
    dispatcher: (MessageViewActions) -> Unit,
    threadId: String?,
    snackbarState: SnackbarHostState,
    addMessageState: State<AddMessageViewState>,
    threadName: String? = null,
    participantList: ParticipantList? = null,
    listState: LazyListState = rememberLazyListState(),
) {
    // A new instance is built and invoked on each composition; it keeps no state of its own, and
    // the default list state is remembered.
    MessageViewScreenContent(
        state, dispatcher, threadId, threadName, participantList, addMessageState, snackbarState, listState
    )()
}
