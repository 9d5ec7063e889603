/*
 * Turns the current user's locale into a challenge help-center link, emitting one link for each
 * user emission. The first map picks a link from the locale and passes failures through; the
 * second replaces any failure with the default link, so the flow only ever carries Success values.
 */
package life.league.zendedex.challenges.challenge.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.core.repository.UserRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class GetChallengeHelpCenterLinkUseCase(
    private val userRepository: UserRepository
) {
    operator fun invoke(): Flow<Success<String>> =
        userRepository.getUser()
            .map {
                when (it) {
                    is Success -> Success(getHelpCenterLink(it().locale))

                    is Failure -> {
                        // propagate failure
                        it
                    }
                }
            }
            .map {
                // For example, a Failure from getUser passes the first map unchanged and becomes
                // Success of the default link here, which is what allows the return type to be
                // Success<String>.
                when (it) {
                    is Success -> it
                    is Failure -> {
                        // no matter what the error is, fallback to the default link
                        Success(DEFAULT_HELP_CENTER_LINK)
                    }
                }
            }

    /**
     * Only an exact match on "en-CA" selects the Canadian link; "en-US", null, or any other value
     * such as "fr-CA" gets the default.
     */
    private fun getHelpCenterLink(locale: String?) =
        when (locale) {
            // support for different regions should be added here
            "en-US" -> DEFAULT_HELP_CENTER_LINK
            "en-CA" -> CAN_HELP_CENTER_LINK

            else -> DEFAULT_HELP_CENTER_LINK
        }

    private companion object {
        const val DEFAULT_HELP_CENTER_LINK =
            "https://ushelp.helpcenter.example/en/faqs/Working-version/US/what-is-a-challenge"
        const val CAN_HELP_CENTER_LINK =
            "https://help.helpcenter.example/en/faqs/Working-version/CAN/what-is-a-challenge"
    }
}
