/*
 * Lets a coroutine cancellation handler cancel the underlying request, whatever the cause,
 * including null.
 */
package life.league.zendedex.activities.legacy.api

import life.league.networking.socket.cancellable.Cancellable

class CompleteZendeDexActivityCancelHandler(private val cancellable: Cancellable) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        cancellable.cancel()
    }
}
