/*
 * Turns the result of creating a thread into view actions sent through send. On success it marks
 * sending as loaded, swaps the temporary thread for the server's thread, appends any message
 * returned with it and sets the reply state. On failure it logs the error and marks sending as
 * failed. Whatever the outcome, any attached files are deleted at the end.
 */
package life.league.messaging.presentation.messageview

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.messaging.domain.model.CreateThreadModel
import life.league.messaging.logger.MessagingLogger
import life.league.messaging.presentation.messageview.mapper.toMessageUIModel
import life.league.messaging.presentation.messageview.mapper.toThreadUIModel
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

internal fun handleCreateThreadOutcome(
    send: (MessageViewActions) -> Unit,
    effects: MessageViewSideEffects,
    action: MessageViewActions,
    outcome: Outcome<CreateThreadModel>
) {
    when (outcome) {
        is Success -> {
            send(MessageViewActions.UpdateSendMessageState(Loaded(Empty)))
            // replace temporary thread with created thread
            send(
                MessageViewActions.ConvertToPermanentThread(
                    outcome.response.thread.toThreadUIModel()
                )
            )

            // add messages sent while creating the thread
            outcome.response.message?.let { message ->
                send(
                    MessageViewActions.AddNewMessages(
                        messages = listOf(message.toMessageUIModel(effects.locale)),
                        newMessageSent = true,
                    )
                )
            }
            // A missing metaModel leaves replies open, because null falls back to isClosed =
            // false.
            send(MessageViewActions.UpdateReplyState(isClosed = outcome.response.metaModel?.isClosed ?: false))
        }
        is Failure -> {
            // The action is cast to CreateThread here and again below, so only that action type is
            // expected. Any non-null files list, even an empty one, selects the upload wording.
            val errorMessage = if ((action as MessageViewActions.CreateThread).files != null) {
                "Error creating thread - Document / Photo upload error"
            } else {
                "Error creating thread"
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
    (action as MessageViewActions.CreateThread).files?.forEach {
        // This runs after the when, so the files are removed on Success, on Failure and on any
        // other outcome alike.
        it.delete()
    }
}
