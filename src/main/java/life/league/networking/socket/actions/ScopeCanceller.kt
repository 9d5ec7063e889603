/*
 * Cancels the given producer scope when invoked; it is used as an awaitClose block.
 */
package life.league.networking.socket.actions

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class ScopeCanceller(private val scope: ProducerScope<Any?>) : () -> Unit {
    override fun invoke() {
        scope.cancel()
    }

}
