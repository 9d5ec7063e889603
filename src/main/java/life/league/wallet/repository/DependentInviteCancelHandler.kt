/*
 * Cancels its producer scope when invoked; awaitClose runs it once the dependent-invite channel
 * closes or is cancelled.
 */
package life.league.wallet.repository

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome

class DependentInviteCancelHandler(
    private val scope: ProducerScope<Outcome<Empty>>
) : () -> Unit {
    override fun invoke() {
        scope.cancel()
    }
}
