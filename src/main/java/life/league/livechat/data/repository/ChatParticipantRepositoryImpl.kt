/*
 * Turns the signed-in user from the user repository into a chat participant that carries the user
 * id and a name joined from the first and last names.
 */
package life.league.livechat.data.repository

import kotlinx.coroutines.flow.first

import life.league.core.model.user.User
import life.league.core.repository.UserRepository
import life.league.livechat.contract.ChatParticipant
import life.league.livechat.domain.repository.ChatParticipantRepository
import life.league.networking.callback.success

class ChatParticipantRepositoryImpl(
    private val userRepository: UserRepository
) : ChatParticipantRepository {
    /**
     * Blank parts are dropped, and a non-blank first name keeps a trailing space: "Ann"/"Lee"
     * gives "Ann Lee", "Ann"/blank gives "Ann ", and blank/"Lee" gives "Lee".
     */
    private fun makeName(user: User): String =
        (user.firstName.takeUnless { it.isBlank() }?.let { "$it " } ?: "") +
            (user.lastName.takeUnless { it.isBlank() } ?: "")

    /**
     * Suspends until the first value after success() arrives; Flow.first throws if the flow
     * completes without one.
     */
    override suspend fun getCurrentUserChatParticipant(): ChatParticipant {
        return userRepository
            .getUser()
            .success()
            .first()
            .let { user ->
                ChatParticipant(
                    user.userId,
                    makeName(user)
                )
            }
    }
}
