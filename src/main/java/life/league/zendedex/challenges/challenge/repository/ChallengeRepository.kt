/*
 * Contract for streaming the challenge list as a Flow of Outcome, with an optional Challenge.Type
 * argument that defaults to null.
 */
package life.league.zendedex.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.networking.callback.Outcome

interface ChallengeRepository {
    fun getChallenges(type: Challenge.Type? = null): Flow<Outcome<List<Challenge>>>
}
