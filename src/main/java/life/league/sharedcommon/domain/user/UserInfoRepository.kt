package life.league.sharedcommon.domain.user

import life.league.core.model.user.User
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome

/** The signed-in user's info and the acceptance of the member terms. UserInfoRepository.java is its compiled form. */
interface UserInfoRepository {
    suspend fun getUserInfo(): Outcome<User>
    suspend fun acceptMemberTerms(): Outcome<Empty>
}
