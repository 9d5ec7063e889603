/*
 * Collapses each feature-flag outcome into a plain Boolean. A Failure becomes false and a Success
 * passes its response through, so a failed lookup reads as disabled.
 */
package life.league.zendedex.experience.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

fun Flow<Outcome<Boolean>>.extractFlagValue(): Flow<Boolean> =
    map { outcome ->
        when (outcome) {
            is Failure -> false
            is Success -> outcome.response
        }
    }
