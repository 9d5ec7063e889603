/*
 * Exposes the navigation actions for this activity by passing each one on to the matching action
 * in SettingsNavGraphDirections.
 */
package life.league.sharedcommon.ui.glia

import androidx.navigation.NavDirections

import life.league.sharedcommon.SettingsNavGraphDirections

class GliaWrapperActivityDirections private constructor() {
  public companion object {
    public fun actionGlobalGliaActivity(): NavDirections = SettingsNavGraphDirections.actionGlobalGliaActivity()

    /**
     * webViewUrl is passed through unchanged as the action's argument.
     */
    public fun actionGlobalAuthenticatedWebViewFragment(webViewUrl: String): NavDirections =
        SettingsNavGraphDirections.actionGlobalAuthenticatedWebViewFragment(webViewUrl)
  }
}
