/*
 * Exposes the main graph's global navigation actions under this fragment's name. Each factory
 * passes its argument straight to MainNavGraphDirections, and the private constructor leaves the
 * companion object as the only way in.
 */
package life.league.sharedcommon.ui.menuitems.support

import androidx.navigation.NavDirections
import life.league.sharedcommon.MainNavGraphDirections

class HighmarkSupportFragmentDirections private constructor() {
    companion object {
        fun actionGlobalAuthenticatedWebViewFragment(webViewUrl: String): NavDirections = MainNavGraphDirections.actionGlobalAuthenticatedWebViewFragment(webViewUrl)

        fun actionGlobalBlockerFragment(headerTitle: String): NavDirections = MainNavGraphDirections.actionGlobalBlockerFragment(headerTitle)

        fun actionGlobalHighmarkWebViewFragment(url: String): NavDirections = MainNavGraphDirections.actionGlobalHighmarkWebViewFragment(url)

        fun actionGlobalRegionDialog(): NavDirections = MainNavGraphDirections.actionGlobalRegionDialog()
    }
}
