/*
 * Invoked on cancellation, it cancels the underlying socket request and ignores the throwable
 * passed in.
 */
package life.league.zendedex.activities.legacy.api

import life.league.networking.socket.cancellable.Cancellable

class SetUserHealthActivityVerificationProgressCanceller(
    private val cancellable: Cancellable,
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        cancellable.cancel()
    }
}
