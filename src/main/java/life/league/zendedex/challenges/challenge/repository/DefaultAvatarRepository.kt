/*
 * Fetches avatars of a given type through the challenge service and exposes the result as a flow,
 * converting each response avatar to the Avatar model on success while passing failures through
 * unchanged.
 */
package life.league.zendedex.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import life.league.zendedex.challenges.challenge.repository.models.Avatar
import life.league.zendedex.challenges.challenge.repository.response.toAvatar
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class DefaultAvatarRepository(private val challengeService: ChallengeService) : AvatarRepository {

    override fun fetchAvatars(avatarType: Avatar.Type): Flow<Outcome<List<Avatar>>> {
        // The flow is cold, so the service call runs again each time a collector subscribes, and
        // each collection emits exactly one outcome.
        return flow {
            val outcome = challengeService.fetchAvatars(avatarType.type)
            emit(outcome)
        }.map { outcome ->
            when (outcome) {
                is Success -> Success(outcome().avatars.map { it.toAvatar() })
                is Failure -> outcome
            }
        }
    }
}
