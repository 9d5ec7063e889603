/*
 * Applies a fetched page of messages to the view. The initial loading state is dismissed first. A
 * success adds the mapped messages, updates pagination links when present and sets the reply
 * state. A failure logs the error and shows the initial-loading error for the thread.
 */
package life.league.messaging.presentation.messageview

import life.league.messaging.domain.model.MessageModelWithLinks
import life.league.messaging.logger.MessagingLogger
import life.league.messaging.presentation.messageview.mapper.toMessageUiModels
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

internal fun handleMessagesPageOutcome(
    send: (MessageViewActions) -> Unit,
    effects: MessageViewSideEffects,
    action: MessageViewActions,
    outcome: Outcome<MessageModelWithLinks>
) {
    // This is sent before the when, so loading ends for every outcome, including those that are
    // neither Success nor Failure.
    send(MessageViewActions.DismissInitialLoading)

    when (outcome) {
        is Success -> {
            send(
                MessageViewActions.AddNewMessages(
                    messages = outcome.response.data.toMessageUiModels(effects.locale),
                )
            )
            // When links is null, no UpdatePaginationLinks action is sent for this page.
            outcome.response.links?.let { links ->
                send(
                    MessageViewActions.UpdatePaginationLinks(
                        history = links.history,
                        new = links.new,
                    )
                )
            }
            send(MessageViewActions.UpdateReplyState(isClosed = outcome.response.meta?.isClosed ?: false))
        }
        is Failure -> {
            MessagingLogger.e(
                "MessageViewSideEffects",
                "Error fetching conversation / previous messages ${(action as MessageViewActions.LoadedThread).threadUIModel.threadId ?: ""}",
                outcome.throwable
            )
            // The action is cast to LoadedThread. If threadId is null, return leaves the function
            // without sending an error state, although the failure was already logged with an
            // empty id.
            send(
                MessageViewActions.ShowErrorInitialLoading(
                    threadId = (action as MessageViewActions.LoadedThread).threadUIModel.threadId
                        ?: return
                )
            )
        }
        else -> {}
    }
}
