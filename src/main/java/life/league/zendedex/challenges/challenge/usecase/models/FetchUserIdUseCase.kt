package life.league.zendedex.challenges.challenge.usecase.models

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.core.repository.UserRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * The signed-in user's id, read from the user repository; a failed user lookup passes through.
 * Written from its caller, GetUserChallengeLeaderboardRankUseCase.
 */
class FetchUserIdUseCase(private val userRepository: UserRepository) {
    operator fun invoke(): Flow<Outcome<String>> = userRepository.getUser().map { result ->
        when (result) {
            is Success -> Success<String>(result().userId)
            is Failure -> result
        }
    }
}
