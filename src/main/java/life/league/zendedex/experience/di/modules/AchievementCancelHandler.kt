/*
 * Cancels the held socket request when the coroutine is cancelled; the cancellation cause is
 * ignored.
 */
package life.league.zendedex.experience.di.modules

import life.league.networking.socket.cancellable.Cancellable

class AchievementCancelHandler(
    private val cancellable: Cancellable
) {

    operator fun invoke(cause: Throwable?) {
        cancellable.cancel()
    }

}
