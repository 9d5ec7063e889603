/*
 * Exposes navigation actions as companion factory calls that delegate to
 * SettingsNavGraphDirections, and the private constructor stops anyone from creating an instance.
 */
package life.league.sharedcommon.ui.webview.authenticated

import androidx.navigation.NavDirections
import life.league.sharedcommon.SettingsNavGraphDirections

public class AuthenticatedWebViewFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalAuthenticatedWebViewFragment(webViewUrl: String): NavDirections =
        SettingsNavGraphDirections.actionGlobalAuthenticatedWebViewFragment(webViewUrl)

    public fun actionGlobalGliaActivity(): NavDirections =
        SettingsNavGraphDirections.actionGlobalGliaActivity()
  }
}
