/*
 * Supplies the about-me user as a flow of outcomes. It reads from the optional AboutMeUserData
 * when present and otherwise from the user repository's stream. In the repository case, failures
 * pass through unchanged.
 */
package life.league.aboutme.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import life.league.aboutme.data.AboutMeUserData
import life.league.aboutme.data.model.AboutMeUser
import life.league.aboutme.domain.mapper.aboutMeUserModel
import life.league.core.repository.UserRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.extension.outcome

class FetchAboutMeUserUseCase(
    private val userRepository: UserRepository,
    private val aboutMeUserData: AboutMeUserData?
) {

    /**
     * The source is chosen once per call. When aboutMeUserData is non-null, the repository is
     * never queried.
     */
    operator fun invoke(): Flow<Outcome<AboutMeUser>> = if (aboutMeUserData != null) {
        // Emits one outcome built from getUser_IoAF18A's result, then completes.
        flow {
            emit(
                aboutMeUserData.getUser_IoAF18A()!!.outcome
            )
        }
    } else {
        // map only successful outcomes to the about-me model, failures pass through
        userRepository.getUser().map { outcome ->
            when (outcome) {
                is Success -> Success(outcome().aboutMeUserModel())
                is Failure -> outcome
            }
        }
    }
}
