/*
 * Turns a Kotlin Result into an Outcome. An error becomes a Failure with its message, or "Error",
 * and code 0.
 */
package life.league.networking.extension

import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

val <T> Result<T>.outcome: Outcome<T>
    get() = exceptionOrNull()?.let { Failure(it.message ?: "Error", 0, throwable = it) }
        ?: Success(getOrThrow())
