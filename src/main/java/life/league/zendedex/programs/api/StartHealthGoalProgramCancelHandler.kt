/*
 * Cancels the wrapped Cancellable whenever it is invoked, whatever Throwable is passed in.
 */
package life.league.zendedex.programs.api

import life.league.networking.socket.cancellable.Cancellable

class StartHealthGoalProgramCancelHandler(private val cancellable: Cancellable) :
    (Throwable?) -> Unit {
    override fun invoke(caught: Throwable?) {
        cancellable.cancel()
    }
}
