/*
 * Gives this screen its global navigation actions by passing each call to the same-named function
 * on MainNavGraphDirections and returning that result unchanged.
 */
package life.league.sharedcommon.masonry.hsa

import androidx.navigation.NavDirections
import life.league.sharedcommon.MainNavGraphDirections

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class HsaMasonryFragmentDirections private constructor() {
  companion object {
    fun actionGlobalAuthenticatedWebViewFragment(webViewUrl: String): NavDirections =
        MainNavGraphDirections.actionGlobalAuthenticatedWebViewFragment(webViewUrl)

    fun actionGlobalBlockerFragment(headerTitle: String): NavDirections =
        MainNavGraphDirections.actionGlobalBlockerFragment(headerTitle)

    fun actionGlobalHighmarkWebViewFragment(url: String): NavDirections =
        MainNavGraphDirections.actionGlobalHighmarkWebViewFragment(url)

    fun actionGlobalRegionDialog(): NavDirections =
        MainNavGraphDirections.actionGlobalRegionDialog()
  }
}
