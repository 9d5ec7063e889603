/*
 * Builds the navigation directions used by the biometric permission screen. The global actions
 * delegate to the onboarding graph's directions. The home action is an argument-free action built
 * from a shared resource id.
 */
package life.league.sharedcommon.ui.foundation.permissions.biometrics

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.sharedcommon.OnboardingNavGraphDirections
import life.league.sharedcommon.ResourceIds

/**
 * The private constructor means the class is only used through its companion functions.
 */
class PermissionBiometricFragmentDirections private constructor() {
    companion object {
        fun actionGlobalWelcomeFragment(): NavDirections =
            OnboardingNavGraphDirections.actionGlobalWelcomeFragment()

        fun actionPermissionBiometricFragmentToMainNavHostFragment(): NavDirections =
            ActionOnlyNavDirections(ResourceIds.id.action_permissionBiometricFragment_to_mainNavHostFragment)

        fun actionGlobalAccountSetupFragment(): NavDirections =
            OnboardingNavGraphDirections.actionGlobalAccountSetupFragment()

        /**
         * Passes webViewUrl to the onboarding graph's directions unchanged.
         */
        fun actionGlobalAuthenticatedWebViewFragment(webViewUrl: String): NavDirections =
            OnboardingNavGraphDirections.actionGlobalAuthenticatedWebViewFragment(webViewUrl)
    }
}
