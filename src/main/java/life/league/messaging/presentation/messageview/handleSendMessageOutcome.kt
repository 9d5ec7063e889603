/*
 * Handles the result of sending a message. A success appends the server's copy of the message,
 * flagged as newly sent, and then sets the send state to Loaded. A failure logs the error and sets
 * a Failed send state whose text says whether files were attached.
 */
package life.league.messaging.presentation.messageview

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.messaging.domain.model.MessageModel
import life.league.messaging.logger.MessagingLogger
import life.league.messaging.presentation.messageview.mapper.toMessageUIModel
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

internal fun handleSendMessageOutcome(
    send: (MessageViewActions) -> Unit,
    effects: MessageViewSideEffects,
    action: MessageViewActions,
    outcome: Outcome<MessageModel>
) = when (outcome) {
    is Success -> send(
        MessageViewActions.AddNewMessages(
            messages = listOf(outcome.response.toMessageUIModel(effects.locale)),
            newMessageSent = true,
        )
    ).also {
        // This is sent after AddNewMessages, so the message is added before the send state
        // changes.
        send(MessageViewActions.UpdateSendMessageState(Loaded(Empty)))
    }
    is Failure -> {
        // The action is cast to SendMessage on failure. A non-null files list, even an empty one,
        // selects the upload wording.
        val errorMessage = if ((action as MessageViewActions.SendMessage).files != null) {
            "Error sending a message - Document / Photo upload error"
        } else {
            "Error sending a message"
        }
        MessagingLogger.e(
            "MessageViewSideEffects",
            errorMessage,
            outcome.throwable
        )
        send(
            MessageViewActions.UpdateSendMessageState(
                state = Failed(
                    errorMessage
                )
            )
        )
    }
    else -> {}
}
