/*
 * Builds the `NavDirections` for leaving the notification-permission screen. Its two local actions
 * are argument-free `ActionOnlyNavDirections`. Its three global onboarding actions pass straight
 * to `OnboardingNavGraphDirections`. The private constructor means callers use only the companion
 * functions.
 */
package life.league.sharedcommon.ui.foundation.permissions.notification

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.sharedcommon.OnboardingNavGraphDirections
import life.league.sharedcommon.R

public class PermissionNotificationFragmentDirections private constructor() {
  public companion object {
    public fun actionPermissionNotificationFragmentToPermissionBiometricFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_permissionNotificationFragment_to_permissionBiometricFragment)

    public fun actionPermissionNotificationFragmentToMainNavHostFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_permissionNotificationFragment_to_mainNavHostFragment)

    /**
     * `webViewUrl` is passed through unchanged; this class does no checking of it.
     */
    public fun actionGlobalAuthenticatedWebViewFragment(webViewUrl: String): NavDirections =
        OnboardingNavGraphDirections.actionGlobalAuthenticatedWebViewFragment(webViewUrl)

    public fun actionGlobalWelcomeFragment(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalWelcomeFragment()

    public fun actionGlobalAccountSetupFragment(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalAccountSetupFragment()
  }
}
