package life.league.sharedcommon.application.initializer

import javax.inject.Inject
import life.league.authentication.auth0.Auth0Authenticator
import life.league.core.model.SignOutReason
import life.league.core.util.SessionUtils
import life.league.sharedcommon.application.ApplicationInitializer
import life.league.sharedcommon.ui.util.OnboardingRepository

/**
 * Use this to reset the walkthrough when the user logs out
 */
class PostLoginWalkthroughResetter @Inject constructor(
    private val sessionUtils: SessionUtils,
    private val onboardingRepository: OnboardingRepository,
    private val auth0Authenticator: Auth0Authenticator,
) : ApplicationInitializer {

    override fun init() {
        // Other sign-out reasons keep both the walkthrough completion and the biometrics setting.
        sessionUtils.addSignOutListener { _, reason ->
            // Only resets the walkthrough and biometrics if the user logged out
            if (reason == SignOutReason.UserLogOut) {
                onboardingRepository.resetPostLoginOnboardingCompletion()
                // Biometrics stay off at the next sign-in until they are enabled again.
                auth0Authenticator.setBiometricsAuthenticationEnabled(false)
            }
        }
    }
}
