/*
 * Chains outcome-producing steps: a Success passes its response to transform, and a Failure is
 * returned unchanged without calling it.
 */
package life.league.healthservices.util

import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

fun <T, R> Outcome<T>.mapSuccessOutcome(transform: (T) -> Outcome<R>): Outcome<R> {
    return when (this) {
        is Success -> transform(response)
        is Failure -> this
    }
}
