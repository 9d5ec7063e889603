/*
 * Provides navigation actions for the notifications screen by delegating to the settings nav
 * graph's global actions; the private constructor leaves only the companion functions.
 */
package life.league.sharedcommon.ui.menuitems.settings.notifications

import androidx.navigation.NavDirections
import life.league.sharedcommon.SettingsNavGraphDirections

class NotificationsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalGliaActivity(): NavDirections =
        SettingsNavGraphDirections.actionGlobalGliaActivity()

    /**
     * webViewUrl is passed through unchanged.
     */
    fun actionGlobalAuthenticatedWebViewFragment(webViewUrl: String): NavDirections =
        SettingsNavGraphDirections.actionGlobalAuthenticatedWebViewFragment(webViewUrl)
  }
}
