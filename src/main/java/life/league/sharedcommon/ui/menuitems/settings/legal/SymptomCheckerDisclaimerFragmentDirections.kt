/*
 * Lets callers build the main nav graph's global actions from this fragment's name. Each factory
 * passes its argument unchanged to MainNavGraphDirections and returns that result. The private
 * constructor leaves only the companion functions usable.
 */
package life.league.sharedcommon.ui.menuitems.settings.legal

import androidx.navigation.NavDirections
import life.league.sharedcommon.MainNavGraphDirections

class SymptomCheckerDisclaimerFragmentDirections private constructor() {
    companion object {
        fun actionGlobalAuthenticatedWebViewFragment(webViewUrl: String): NavDirections = MainNavGraphDirections.actionGlobalAuthenticatedWebViewFragment(webViewUrl)

        fun actionGlobalBlockerFragment(headerTitle: String): NavDirections = MainNavGraphDirections.actionGlobalBlockerFragment(headerTitle)

        fun actionGlobalHighmarkWebViewFragment(url: String): NavDirections = MainNavGraphDirections.actionGlobalHighmarkWebViewFragment(url)

        fun actionGlobalRegionDialog(): NavDirections = MainNavGraphDirections.actionGlobalRegionDialog()
    }
}
