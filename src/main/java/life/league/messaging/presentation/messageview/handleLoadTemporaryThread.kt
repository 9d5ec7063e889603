/*
 * Loads screen configs before a temporary thread is shown. On success it stores the configs and
 * then shows the thread with the action's name and participants. On failure the error is passed to
 * effects.showError.
 */
package life.league.messaging.presentation.messageview

import life.league.messaging.domain.model.MessagingConfigs
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

// Show temporary thread view if screen configs are loaded
internal fun handleLoadTemporaryThread(
    send: (MessageViewActions) -> Unit,
    action: MessageViewActions.LoadInitialData,
    effects: MessageViewSideEffects,
    outcome: Outcome<MessagingConfigs>
) = when (outcome) {
    is Success -> send(MessageViewActions.SetScreenConfigs(outcome.response))
        .also {
            // Because this is chained with also, SetScreenConfigs is always sent before
            // ShowTempThread.
            send(MessageViewActions.ShowTempThread(action.threadName, action.participants))
        }
    is Failure -> effects.showError(send, outcome)
    else -> {}
}
