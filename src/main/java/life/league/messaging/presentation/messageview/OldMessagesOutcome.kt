/*
 * Handles the result of fetching earlier messages of a thread. A non-empty success dispatches the
 * messages as UI models, clears the loading indicator and, when links are present, moves the
 * history link back and updates whether replies are closed. An empty success only clears the
 * loading indicator. A failure is logged and shows a loading error.
 */
package life.league.messaging.presentation.messageview

import life.league.messaging.domain.model.MessageModelWithLinks
import life.league.messaging.logger.MessagingLogger
import life.league.messaging.presentation.messageview.mapper.toMessageUiModels
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/** Handles the outcome of loading older messages of a thread. */
internal fun handleOldMessagesOutcome(
    outcome: Outcome<MessageModelWithLinks>,
    action: MessageViewActions,
    state: MessageViewState,
    effects: MessageViewSideEffects,
    onAction: (MessageViewActions) -> Unit,
) {
    when (outcome) {
        is Success ->
            if (outcome.response.data.isNotEmpty()) {
                onAction(
                    MessageViewActions.AddOldMessages(
                        outcome.response.data.toMessageUiModels(effects.locale),
                    ),
                )
                onAction(MessageViewActions.DismissOldMessagesLoading)
                // If the response has no links, pagination and the reply state keep their previous
                // values.
                outcome.response.links?.let { links ->
                    // Keep the current newest link
                    onAction(
                        MessageViewActions.UpdatePaginationLinks(
                            history = links.history,
                            new = state.links.new,
                        ),
                    )
                    // isClosed defaults to false when meta or its flag is missing, so replies
                    // count as open.
                    onAction(
                        MessageViewActions.UpdateReplyState(
                            isClosed = outcome.response.meta?.isClosed ?: false,
                        ),
                    )
                }
            } else {
                // An empty page still clears the indicator, so loading does not stay shown.
                onAction(MessageViewActions.DismissOldMessagesLoading)
            }
        is Failure -> {
            // The cast expects a LoadOldMessages action; any other action type throws a
            // ClassCastException here.
            MessagingLogger.e(
                "MessageViewSideEffects",
                "Error fetching conversation / previous messages ${
                    (action as MessageViewActions.LoadOldMessages).threadUIModel.threadId
                }",
                outcome.throwable,
            )
            onAction(MessageViewActions.ShowErrorLoadingOldMessages)
        }
    }
}
