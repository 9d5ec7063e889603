/*
 * Gives this destination its own entry point for three global onboarding actions. Each companion
 * function forwards unchanged to OnboardingNavGraphDirections. The private constructor leaves the
 * companion as the only way in.
 */
package life.league.sharedcommon.ui.foundation.mfa

import androidx.navigation.NavDirections
import life.league.sharedcommon.OnboardingNavGraphDirections

class MFAFragmentDirections private constructor() {
  companion object {
    fun actionGlobalAccountSetupFragment(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalAccountSetupFragment()

    /**
     * The URL passes straight through as the web view's navigation argument.
     */
    fun actionGlobalAuthenticatedWebViewFragment(webViewUrl: String): NavDirections =
        OnboardingNavGraphDirections.actionGlobalAuthenticatedWebViewFragment(webViewUrl)

    fun actionGlobalWelcomeFragment(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalWelcomeFragment()
  }
}
