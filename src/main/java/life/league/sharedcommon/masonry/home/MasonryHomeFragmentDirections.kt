/*
 * Exposes four global navigation actions under MasonryHomeFragmentDirections, each delegating
 * unchanged to MainNavGraphDirections with the same argument.
 */
package life.league.sharedcommon.masonry.home

import androidx.navigation.NavDirections
import life.league.sharedcommon.MainNavGraphDirections

/**
 * The private constructor prevents instances, so callers use the companion functions directly.
 */
public class MasonryHomeFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalAuthenticatedWebViewFragment(webViewUrl: String):
        NavDirections = MainNavGraphDirections.actionGlobalAuthenticatedWebViewFragment(webViewUrl)

    public fun actionGlobalBlockerFragment(headerTitle: String): NavDirections =
        MainNavGraphDirections.actionGlobalBlockerFragment(headerTitle)

    public fun actionGlobalHighmarkWebViewFragment(url: String): NavDirections =
        MainNavGraphDirections.actionGlobalHighmarkWebViewFragment(url)

    public fun actionGlobalRegionDialog(): NavDirections =
        MainNavGraphDirections.actionGlobalRegionDialog()
  }
}
