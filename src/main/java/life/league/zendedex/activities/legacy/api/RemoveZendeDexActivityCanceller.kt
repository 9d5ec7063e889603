/*
 * Cancellation handler that cancels the wrapped socket request whenever invoked, whatever the
 * cause.
 */
package life.league.zendedex.activities.legacy.api

import life.league.networking.socket.cancellable.Cancellable

class RemoveZendeDexActivityCanceller(
    private val cancellable: Cancellable,
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        cancellable.cancel()
    }
}
