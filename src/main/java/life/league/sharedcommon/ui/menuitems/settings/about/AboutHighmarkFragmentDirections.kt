/*
 * Supplies NavDirections for leaving the About screen: a local action to account deletion, plus
 * global actions that delegate to SettingsNavGraphDirections.
 */
package life.league.sharedcommon.ui.menuitems.settings.about

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.sharedcommon.ResourceIds
import life.league.sharedcommon.SettingsNavGraphDirections

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class AboutHighmarkFragmentDirections private constructor() {
  public companion object {
    public fun actionAboutHighmarkFragmentToDeleteAccountFragment(): NavDirections =
        ActionOnlyNavDirections(ResourceIds.id.action_aboutHighmarkFragment_to_deleteAccountFragment)

    /**
     * Passes webViewUrl unchanged to the settings graph's global action.
     */
    public fun actionGlobalAuthenticatedWebViewFragment(webViewUrl: String): NavDirections =
        SettingsNavGraphDirections.actionGlobalAuthenticatedWebViewFragment(webViewUrl)

    public fun actionGlobalGliaActivity(): NavDirections =
        SettingsNavGraphDirections.actionGlobalGliaActivity()
  }
}
