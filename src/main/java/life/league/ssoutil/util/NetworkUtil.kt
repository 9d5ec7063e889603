/*
 * Chains outcome steps: a success feeds the next step, while a failure passes through unchanged.
 */
package life.league.ssoutil.util

import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

fun <T, R> Outcome<T>.mapSuccessOutcome(transform: (T) -> Outcome<R>): Outcome<R> = when (this) {
    is Success -> transform(response)
    is Failure -> this
}
