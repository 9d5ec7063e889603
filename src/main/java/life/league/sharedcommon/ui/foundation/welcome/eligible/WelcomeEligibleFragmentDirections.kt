/*
 * Builds NavDirections for leaving the welcome screen: one local action to account setup and three
 * global actions taken from the onboarding graph's directions.
 */
package life.league.sharedcommon.ui.foundation.welcome.eligible

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.sharedcommon.OnboardingNavGraphDirections
import life.league.sharedcommon.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class WelcomeEligibleFragmentDirections private constructor() {
  companion object {
    fun actionWelcomeFragmentToAccountSetupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeFragment_to_accountSetupFragment)

    fun actionGlobalWelcomeFragment(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalWelcomeFragment()

    /**
     * The URL is passed on unchanged as the action's argument.
     */
    fun actionGlobalAuthenticatedWebViewFragment(webViewUrl: String): NavDirections =
        OnboardingNavGraphDirections.actionGlobalAuthenticatedWebViewFragment(webViewUrl)

    fun actionGlobalAccountSetupFragment(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalAccountSetupFragment()
  }
}
