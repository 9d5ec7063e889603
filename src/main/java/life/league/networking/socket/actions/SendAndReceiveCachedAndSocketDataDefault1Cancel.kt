/*
 * Passed to awaitClose; once the channel is closed or cancelled, it cancels the whole producer
 * scope.
 */
package life.league.networking.socket.actions

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

class SendAndReceiveCachedAndSocketDataDefault1Cancel(
    private val scope: ProducerScope<*>
) : Function0<Unit> {
    override fun invoke() {
        scope.cancel()
    }
}
