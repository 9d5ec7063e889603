/*
 * Gives this fragment two global actions from the settings navigation graph, each delegating to
 * SettingsNavGraphDirections.
 */
package life.league.sharedcommon.ui.foundation.logout

import androidx.navigation.NavDirections
import life.league.sharedcommon.SettingsNavGraphDirections

public class LogoutFragmentDirections private constructor() {
  public companion object {
    /**
     * The URL is passed on unchanged as the action's argument.
     */
    public fun actionGlobalAuthenticatedWebViewFragment(webViewUrl: String): NavDirections =
        SettingsNavGraphDirections.actionGlobalAuthenticatedWebViewFragment(webViewUrl)

    public fun actionGlobalGliaActivity(): NavDirections =
        SettingsNavGraphDirections.actionGlobalGliaActivity()
  }
}
