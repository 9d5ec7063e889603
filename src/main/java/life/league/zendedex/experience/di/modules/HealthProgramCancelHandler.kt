/*
 * Cancels the held socket request when the awaiting coroutine is cancelled; the cause argument
 * goes unused.
 */
package life.league.zendedex.experience.di.modules

import life.league.networking.socket.cancellable.Cancellable

class HealthProgramCancelHandler(
    private val cancellable: Cancellable
) {

    operator fun invoke(cause: Throwable?) {
        cancellable.cancel()
    }

}
