/*
 * Writes a debug log line when marking a thread read succeeds. Failed and other outcomes produce
 * no log.
 */
package life.league.messaging.presentation.messageview

import life.league.core.util.Log
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

internal fun logThreadRead(
    outcome: Outcome<Boolean>
) {
    if (outcome is Success<Boolean>) {
        Log.d("MessageViewSideEffects", " thread read :$outcome ")
    }
}
