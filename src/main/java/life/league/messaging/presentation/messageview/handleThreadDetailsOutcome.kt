/*
 * Handles the thread details request. On success it stores the thread's screen configs and then
 * sends LoadedThread, which is the action type handleMessagesPageOutcome casts to on failure. On
 * failure it logs the error and shows the initial-loading error for the requested thread id.
 */
package life.league.messaging.presentation.messageview

import life.league.messaging.domain.model.ThreadDetails
import life.league.messaging.logger.MessagingLogger
import life.league.messaging.presentation.messageview.mapper.toThreadUIModel
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

internal fun handleThreadDetailsOutcome(
    send: (MessageViewActions) -> Unit,
    action: MessageViewActions,
    outcome: Outcome<ThreadDetails>
) {
    when (outcome) {
        is Success -> {
            // The configs are sent before LoadedThread, so they are set by the time the thread
            // arrives.
            send(MessageViewActions.SetScreenConfigs(outcome.response.threadConfigs))
            send(
                MessageViewActions.LoadedThread(
                    threadUIModel = outcome.response.threadModel.toThreadUIModel()
                )
            )
        }
        is Failure -> {
            MessagingLogger.e(
                "MessageViewSideEffects",
                "Error fetching Thread Details",
                outcome.throwable
            )
            // The id comes from the GetThreadDetailsAndLoadMessages action, since a failed outcome
            // carries no thread details.
            send(
                MessageViewActions.ShowErrorInitialLoading(
                    threadId = (action as MessageViewActions.GetThreadDetailsAndLoadMessages).threadId
                )
            )
        }
        else -> {}
    }
}
