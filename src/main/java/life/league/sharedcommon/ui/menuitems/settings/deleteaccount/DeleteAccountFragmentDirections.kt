/*
 * Re-exports two global settings-graph actions under this screen's name, one taking the web view
 * URL.
 */
package life.league.sharedcommon.ui.menuitems.settings.deleteaccount

import androidx.navigation.NavDirections
import life.league.sharedcommon.SettingsNavGraphDirections

/**
 * The private constructor leaves only the companion functions to call.
 */
class DeleteAccountFragmentDirections private constructor() {
  companion object {
    fun actionGlobalAuthenticatedWebViewFragment(webViewUrl: String): NavDirections =
        SettingsNavGraphDirections.actionGlobalAuthenticatedWebViewFragment(webViewUrl)

    fun actionGlobalGliaActivity(): NavDirections =
        SettingsNavGraphDirections.actionGlobalGliaActivity()
  }
}
