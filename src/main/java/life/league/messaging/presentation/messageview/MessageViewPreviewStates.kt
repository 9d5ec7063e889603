package life.league.messaging.presentation.messageview

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import life.league.core.observable.Failed
import life.league.messaging.domain.model.ThreadUIStyle
import life.league.messaging.presentation.messageview.model.MessageUIModel
import life.league.messaging.presentation.messageview.model.ThreadUIModel

/*
 * The fixed states the thread screen's previews (MessageViewScreen.kt) draw, written from those
 * previews: a thread with messages in bubbles, the same in boxes, a failed first load and a
 * failed load of older messages.
 */

/** A state that never changes, for a preview. */
internal fun <T> StateFlowPreview(value: T): State<T> = mutableStateOf(value)

internal val STATE = MessageViewState(
    threadState = ThreadUIModel(threadName = "Claim question", description = "About my claim", threadId = "preview", participants = emptyList()),
    messages = listOf(
        MessageUIModel(userName = "Casey", userId = "advisor", text = "We received your claim."),
        MessageUIModel(userName = "Me", userId = "member", text = "Is it approved?", isUser = true),
    ),
    threadUIStyle = ThreadUIStyle.BUBBLE,
)

internal val BOXED_STATE = STATE.copy(threadUIStyle = ThreadUIStyle.BOXED)

internal val ERROR_STATE = STATE.copy(initialThread = Failed(errorMessage = null))

internal val PAGINATION_ERROR = STATE.copy(oldMessagesState = Failed(errorMessage = null))
