/*
 * Treats the user as logged in exactly when the repository reports a current user id.
 */
package life.league.core.internal.usecase

import life.league.core.repository.UserRepository

class IsLoggedInUseCase(private val userRepository: UserRepository) {
    operator fun invoke(): Boolean = userRepository.getCurrentUserId() != null
}
