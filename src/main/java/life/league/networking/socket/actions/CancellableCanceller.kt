package life.league.networking.socket.actions

import life.league.networking.socket.cancellable.Cancellable

/**
 * Cancels [cancellable] when invoked with the cancellation cause.
 */
internal class CancellableCanceller(private val cancellable: Cancellable) : (Throwable?) -> Unit {
    /**
     * The cause is ignored, so the request is cancelled however the coroutine ended.
     */
    override fun invoke(e: Throwable?) {
        cancellable.cancel()
    }
}
