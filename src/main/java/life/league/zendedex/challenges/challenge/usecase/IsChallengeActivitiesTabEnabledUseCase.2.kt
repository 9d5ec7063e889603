package life.league.zendedex.challenges.challenge.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * A Failure maps to false, so a failed lookup reads as disabled rather than surfacing an error.
 */
fun extractFlagValue(outcomes: Flow<Outcome<Boolean>>): Flow<Boolean> {
    return outcomes.map { outcome ->
        when (outcome) {
            is Failure -> false
            is Success -> outcome.response
        }
    }
}
