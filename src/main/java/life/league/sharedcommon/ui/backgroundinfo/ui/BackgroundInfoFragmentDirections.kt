/*
 * Exposes this fragment's navigation actions by forwarding each one to the settings nav graph's
 * global actions.
 */
package life.league.sharedcommon.ui.backgroundinfo.ui

import androidx.navigation.NavDirections
import life.league.sharedcommon.SettingsNavGraphDirections

/**
 * The private constructor leaves only the companion's functions for use.
 */
class BackgroundInfoFragmentDirections private constructor() {
  companion object {
    fun actionGlobalAuthenticatedWebViewFragment(webViewUrl: String): NavDirections =
        SettingsNavGraphDirections.actionGlobalAuthenticatedWebViewFragment(webViewUrl)

    fun actionGlobalGliaActivity(): NavDirections = SettingsNavGraphDirections.actionGlobalGliaActivity()
  }
}
