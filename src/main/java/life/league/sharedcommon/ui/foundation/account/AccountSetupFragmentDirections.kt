/*
 * Builds the navigation actions that lead away from the account setup screen. Three local actions
 * wrap generated action IDs in ActionOnlyNavDirections, which carry no arguments. The three global
 * actions are handed to OnboardingNavGraphDirections, so callers reach onboarding-wide routes
 * through this same object. The private constructor leaves only the companion functions usable.
 */
package life.league.sharedcommon.ui.foundation.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.sharedcommon.OnboardingNavGraphDirections
import life.league.sharedcommon.R

class AccountSetupFragmentDirections private constructor() {
  companion object {
    fun actionAccountSetupFragmentToPermissionNotificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountSetupFragment_to_permissionNotificationFragment)

    fun actionAccountSetupFragmentToBiometricsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountSetupFragment_to_biometricsFragment)

    fun actionAccountSetupFragmentToMainNavHostFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountSetupFragment_to_mainNavHostFragment)

    fun actionGlobalWelcomeFragment(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalWelcomeFragment()

    fun actionGlobalAccountSetupFragment(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalAccountSetupFragment()

    /**
     * The URL is passed unchanged to the global action as its only argument.
     */
    fun actionGlobalAuthenticatedWebViewFragment(webViewUrl: String): NavDirections =
        OnboardingNavGraphDirections.actionGlobalAuthenticatedWebViewFragment(webViewUrl)
  }
}
