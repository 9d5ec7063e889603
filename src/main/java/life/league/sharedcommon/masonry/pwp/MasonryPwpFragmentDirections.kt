/*
 * Exposes four global navigation actions on this screen's directions object, each passing its
 * arguments unchanged to the matching MainNavGraphDirections factory and returning the resulting
 * NavDirections.
 */
package life.league.sharedcommon.masonry.pwp

import androidx.navigation.NavDirections
import life.league.sharedcommon.MainNavGraphDirections

/**
 * The private constructor means callers can only use the companion functions.
 */
class MasonryPwpFragmentDirections private constructor() {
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
