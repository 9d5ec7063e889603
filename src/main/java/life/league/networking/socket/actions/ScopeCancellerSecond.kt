/*
 * Wraps a producer scope as a no-argument function that cancels that scope when called.
 */
package life.league.networking.socket.actions

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class ScopeCancellerSecond(private val scope: ProducerScope<Any?>) : () -> Unit {
    override fun invoke() {
        scope.cancel()
    }

}
