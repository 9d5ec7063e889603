/*
 * Exposes the current user as a flow of outcomes, returning the repository's flow untouched. The
 * user value may be null.
 */
package life.league.wallet.usecases

import kotlinx.coroutines.flow.Flow
import life.league.core.model.user.User
import life.league.core.repository.UserRepository
import life.league.networking.callback.Outcome

class UserUseCase(
    private val userRepository: UserRepository
) {
    operator fun invoke(): Flow<Outcome<User?>> {
        return userRepository.getUser()
    }
}
