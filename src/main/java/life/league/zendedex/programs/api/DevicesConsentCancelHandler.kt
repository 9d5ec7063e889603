/*
 * Adapts a Cancellable into a completion handler that cancels it for any cause, null included.
 */
package life.league.zendedex.programs.api

import life.league.networking.socket.cancellable.Cancellable

class DevicesConsentCancelHandler(
    private val cancellable: Cancellable
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        cancellable.cancel()
    }
}
