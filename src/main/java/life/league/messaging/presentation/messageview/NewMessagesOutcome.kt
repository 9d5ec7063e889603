/*
 * Handles the result of fetching newer messages for a thread. A non-empty success is turned into
 * UI models using the side-effect locale and dispatched with AddNewMessages, and any returned
 * links then update pagination. An empty success changes nothing. A failure is logged and reported
 * through onHasNew(false).
 */
package life.league.messaging.presentation.messageview

import life.league.messaging.domain.model.MessageModelWithLinks
import life.league.messaging.logger.MessagingLogger
import life.league.messaging.presentation.messageview.mapper.toMessageUiModels
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/** Handles the outcome of loading new messages for a thread. */
internal fun handleNewMessagesOutcome(
    outcome: Outcome<MessageModelWithLinks>,
    action: MessageViewActions,
    state: MessageViewState,
    effects: MessageViewSideEffects,
    onAction: (MessageViewActions) -> Unit,
    onHistory: (String?) -> Unit,
    onHasNew: (Boolean) -> Unit,
) {
    when (outcome) {
        is Success ->
            if (outcome.response.data.isNotEmpty()) {
                onAction(
                    MessageViewActions.AddNewMessages(
                        outcome.response.data.toMessageUiModels(effects.locale),
                    ),
                )
                // If the response has no links, pagination keeps its previous values and onHistory
                // is not called.
                outcome.response.links?.let {
                    onHistory(it.history)
                    // Keep the current history link; the response's new link is the next page of
                    // newer messages.
                    onAction(
                        MessageViewActions.UpdatePaginationLinks(
                            history = state.links.history,
                            new = it.new,
                        ),
                    )
                }
            }
        is Failure -> {
            // The cast expects this handler to be called only with a LoadNewMessages action; any
            // other action type throws here.
            MessagingLogger.e(
                "MessageViewSideEffects",
                "Error fetching New Messages for thread ${
                    (action as MessageViewActions.LoadNewMessages).threadId
                }",
                outcome.throwable,
            )
            onHasNew(false)
        }
    }
}
