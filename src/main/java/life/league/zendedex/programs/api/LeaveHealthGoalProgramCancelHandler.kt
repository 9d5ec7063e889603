/*
 * Cancels the wrapped Cancellable on every invocation and ignores the Throwable it is given.
 */
package life.league.zendedex.programs.api

import life.league.networking.socket.cancellable.Cancellable

class LeaveHealthGoalProgramCancelHandler(private val cancellable: Cancellable) :
    (Throwable?) -> Unit {
    override fun invoke(caught: Throwable?) {
        cancellable.cancel()
    }
}
