/*
 * Gives the link-out dialog access to the main graph's global navigation actions. Each function
 * passes its argument unchanged to MainNavGraphDirections and returns the NavDirections it builds.
 * The private constructor limits use to the companion functions.
 */
package life.league.sharedcommon.ui.widgets.linkoutmodal

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import life.league.sharedcommon.MainNavGraphDirections

@StabilityInferred(parameters = 0)
class BenefitsLinkOutDialogFragmentDirections private constructor() {
    companion object {
        public fun actionGlobalBlockerFragment(headerTitle: String):
            NavDirections = MainNavGraphDirections.actionGlobalBlockerFragment(headerTitle)

        public fun actionGlobalRegionDialog(): NavDirections =
            MainNavGraphDirections.actionGlobalRegionDialog()

        public fun actionGlobalAuthenticatedWebViewFragment(webViewUrl: String):
            NavDirections = MainNavGraphDirections.actionGlobalAuthenticatedWebViewFragment(webViewUrl)

        public fun actionGlobalHighmarkWebViewFragment(url: String):
            NavDirections = MainNavGraphDirections.actionGlobalHighmarkWebViewFragment(url)
    }
}
