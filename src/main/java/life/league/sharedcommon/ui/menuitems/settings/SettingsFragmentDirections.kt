/*
 * Builds the NavDirections for every exit from the settings screen. The two global actions
 * delegate to SettingsNavGraphDirections, and the web-view one forwards its URL argument. The
 * remaining actions wrap a fixed action id in ActionOnlyNavDirections, which carries no arguments.
 * The private constructor leaves only the companion functions usable.
 */
package life.league.sharedcommon.ui.menuitems.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.sharedcommon.R
import life.league.sharedcommon.SettingsNavGraphDirections

class SettingsFragmentDirections private constructor() {
  companion object {
    /**
     * The URL is forwarded as is, with no checking here.
     */
    fun actionGlobalAuthenticatedWebViewFragment(webViewUrl: String): NavDirections =
        SettingsNavGraphDirections.actionGlobalAuthenticatedWebViewFragment(webViewUrl = webViewUrl)

    fun actionGlobalGliaActivity(): NavDirections =
        SettingsNavGraphDirections.actionGlobalGliaActivity()

    fun actionSettingsFragmentToAboutHighmarkFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_aboutHighmarkFragment)

    fun actionSettingsFragmentToBackgroundInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_backgroundInfoFragment)

    fun actionSettingsFragmentToFeatureFlagsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_featureFlagsFragment)

    fun actionSettingsFragmentToLegalPageNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_legalPageNavGraph)

    /**
     * SettingsFragment uses this when logout is clicked, routing it through the NavigationRouter.
     */
    fun actionSettingsFragmentToLogoutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_logoutFragment)

    fun actionSettingsFragmentToNotificationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_notificationsFragment)
  }
}
