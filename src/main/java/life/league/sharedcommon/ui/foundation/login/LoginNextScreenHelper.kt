/*
 * Decides where the app goes after login and turns that choice into Navigation component
 * directions. nextNavDirections marks pre-login onboarding as done, then asks nextScreen to pick a
 * Screens value from the eligibility flags and the profile-fetch outcome. It maps that value to a
 * LoginNavDirections result that the caller navigates with. handleEligibleUserNavigation refines
 * the eligible case using onboarding state and a build flag. Multi-step results first enter the
 * onboarding graph and then go to a destination inside it.
 */
package life.league.sharedcommon.ui.foundation.login

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import javax.inject.Inject
import life.league.core.extension.navigateSafely
import life.league.core.model.user.User
import life.league.core.navigation.navigateSafely
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.sharedcommon.OnboardingNavGraphDirections
import life.league.sharedcommon.R
import life.league.sharedcommon.application.BuildConfigProvider
import life.league.sharedcommon.ui.util.OnboardingRepository

class LoginNextScreenHelper @Inject constructor(
    private val onboardingRepository: OnboardingRepository,
    private val buildConfigProvider: BuildConfigProvider
) {

    /**
     * Intermediate decision value. nextScreen never returns Uninitialized, so its None mapping is
     * not reached from this class.
     */
    sealed interface Screens {
        object Uninitialized : Screens
        object MFAScreen : Screens
        object IneligibleScreen : Screens
        object EligibleScreen : Screens
        object AccountSetup : Screens
        object Home : Screens
        object NoLongerEffectiveScreen : Screens
        data class Error(val message: String, val cause: Failure) : Screens
    }


    sealed interface LoginNavDirections {
        object None : LoginNavDirections
        data class Single(val direction: NavDirections, val navOptions: NavOptions? = null) : LoginNavDirections
        data class Multiple(val directions: List<NavDirections>, val navOptions: NavOptions? = null) : LoginNavDirections {
            /**
             * Directions run in list order, so the later global action starts from the destination
             * the earlier one reached. An empty list navigates nothing.
             */
            fun execute(navController: NavController) {
                // Only the last direction is navigated with the nav options
                directions.forEachIndexed { index, direction ->
                    if (index == directions.lastIndex) {
                        navController.navigateSafely(direction, navOptions)
                    } else {
                        navController.navigateSafely(direction)
                    }
                }
            }
        }
        data class Error(val message: String, val cause: Failure) : LoginNavDirections
    }

    /**
     * Branches are checked top to bottom, so finished post-login onboarding wins over the build
     * flag. For example, eligible with onboarding not finished and isBeneficityApplication false
     * gives AccountSetup. Any false input gives MFAScreen. The caller passes isProfileEligible
     * here, not the login-level isEligible.
     */
    private fun handleEligibleUserNavigation(isEligible: Boolean): Screens = when {
        isEligible && onboardingRepository.postLoginOnboardingCompleted -> Screens.Home
        isEligible && !buildConfigProvider.isBeneficityApplication -> Screens.AccountSetup
        isEligible && buildConfigProvider.isBeneficityApplication -> Screens.EligibleScreen
        else -> Screens.MFAScreen
    }

    private fun navigateToAccountSetup(): LoginNavDirections.Multiple {

        val accountSetupDirections = listOf(
            LoginFragmentDirections.actionLoginFragmentToOnboardingNavGraph(),
            OnboardingNavGraphDirections.actionGlobalAccountSetupFragment()
        )
        // popUpTo app_nav_graph with inclusive pops that graph and everything above it off the
        // back stack. This happens only when the final direction is navigated.
        val navOptions = navOptions {
            popUpTo(R.id.app_nav_graph) {
                inclusive = true
            }
        }
        return LoginNavDirections.Multiple(accountSetupDirections,navOptions)
    }

    private fun navigateToHomeScreen(): LoginNavDirections.Single = LoginNavDirections.Single(
        LoginFragmentDirections.actionLoginFragmentToMainNavHostFragment()
    )

    private fun navigateToMFAScreen() = LoginNavDirections.Single(
        LoginFragmentDirections.actionLoginFragmentToOnboardingNavGraph()
    )

    private fun navigateToNoLongerEffectiveScreen(): LoginNavDirections = LoginNavDirections.Single(
        LoginFragmentDirections.actionLoginFragmentToNoLongerEffectiveFragment()
    )

    private fun navigateToNotEligibleScreen() = LoginNavDirections.Single(
        LoginFragmentDirections.actionLoginFragmentToWelcomeNotEligibleFragment()
    )

    private fun navigateToWelcomeScreen() : LoginNavDirections.Multiple {
        val welcomeScreenDirections = listOf(
            LoginFragmentDirections.actionLoginFragmentToOnboardingNavGraph(),
            OnboardingNavGraphDirections.actionGlobalWelcomeFragment()
        )
        // No navOptions are passed, unlike the account setup path, so the existing back stack is
        // kept.
        return LoginNavDirections.Multiple(welcomeScreenDirections)
    }

    /**
     * With isEligible true, the profile outcome decides: Success goes on to the
     * profile-eligibility check, and Failure becomes an Error that carries it. With isEligible
     * false, the outcome is ignored, so for example isNoLongerEffective true gives
     * NoLongerEffectiveScreen. The final else is reached only when isEligible is true and the
     * outcome is neither Success nor Failure.
     */
    private fun nextScreen(
        isEligible: Boolean,
        isProfileEligible: Boolean,
        isNoLongerEffective: Boolean,
        outcome: Outcome<User>
    ): Screens = when {
        isEligible && outcome is Success -> handleEligibleUserNavigation(isProfileEligible)
        isEligible && outcome is Failure -> Screens.Error(
            "User was eligible but User Profile has failed",
            outcome
        )
        !isEligible -> if (isNoLongerEffective) {
            Screens.NoLongerEffectiveScreen
        } else {
            Screens.IneligibleScreen
        }
        else -> Screens.Error(
            "Unknown error happened in LoginNextScreenHelper",
            Failure(
                errorMessage = "Unknown Error",
                exception = IllegalStateException("Something went wrong")
            )
        )
    }

    fun nextNavDirections(
        isEligible: Boolean,
        isProfileEligible: Boolean,
        isNoLongerEffective: Boolean,
        userProfileOutcome: Outcome<User>
    ): LoginNavDirections {
        // The flag is set before the decision, so it is recorded on every call, including calls
        // that end in an Error result.
        onboardingRepository.preLoginOnboardingCompleted = true
        // The when is exhaustive over the sealed Screens interface, so adding a subtype forces a
        // new branch here. Error keeps both its message and its Failure for the caller.
        return when (val screen = nextScreen(isEligible, isProfileEligible, isNoLongerEffective, userProfileOutcome)) {
            is Screens.Error -> LoginNavDirections.Error(screen.message, screen.cause)
            Screens.Home -> navigateToHomeScreen()
            Screens.AccountSetup -> navigateToAccountSetup()
            Screens.EligibleScreen -> navigateToWelcomeScreen()
            Screens.IneligibleScreen -> navigateToNotEligibleScreen()
            Screens.MFAScreen -> navigateToMFAScreen()
            Screens.NoLongerEffectiveScreen -> navigateToNoLongerEffectiveScreen()
            Screens.Uninitialized -> LoginNavDirections.None
        }
    }


}
