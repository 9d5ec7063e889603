/*
 * Reduces the user-info lookup to one boolean about terms-and-conditions acceptance.
 */
package life.league.sharedcommon.domain.usecase

import javax.inject.Inject
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.sharedcommon.domain.user.UserInfoRepository

class GetHasUserAcceptedTermsAndConditionUseCase @Inject constructor(
    private val userInfoRepository: UserInfoRepository
) {
    suspend operator fun invoke(): Boolean {
        // A failed lookup yields false, the same as not having accepted, so callers cannot tell an
        // error from non-acceptance.
        return when (val outcome = userInfoRepository.getUserInfo()) {
            is Failure -> false
            is Success -> outcome.response.isTermsAndConditionsAccepted()
        }
    }
}
