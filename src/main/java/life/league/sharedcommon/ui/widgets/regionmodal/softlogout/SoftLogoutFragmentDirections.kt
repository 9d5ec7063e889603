/*
 * Lists the global navigation actions that can be reached from the soft-logout screen. Each one
 * hands straight off to MainNavGraphDirections and passes its argument through unchanged.
 */
package life.league.sharedcommon.ui.widgets.regionmodal.softlogout

import androidx.navigation.NavDirections
import life.league.sharedcommon.MainNavGraphDirections

/**
 * The private constructor means the class is only used through its companion functions.
 */
public class SoftLogoutFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalRegionDialog(): NavDirections =
        MainNavGraphDirections.actionGlobalRegionDialog()

    public fun actionGlobalHighmarkWebViewFragment(url: String): NavDirections =
        MainNavGraphDirections.actionGlobalHighmarkWebViewFragment(url)

    public fun actionGlobalAuthenticatedWebViewFragment(webViewUrl: String): NavDirections =
        MainNavGraphDirections.actionGlobalAuthenticatedWebViewFragment(webViewUrl)

    public fun actionGlobalBlockerFragment(headerTitle: String): NavDirections =
        MainNavGraphDirections.actionGlobalBlockerFragment(headerTitle)
  }
}
