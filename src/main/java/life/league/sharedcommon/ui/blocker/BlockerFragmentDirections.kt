/*
 * Provides the navigation actions reachable from the blocker fragment as NavDirections factories.
 * The support action takes no arguments. The global actions delegate to MainNavGraphDirections and
 * pass their argument through, so callers here and in the main graph get the same directions.
 */
package life.league.sharedcommon.ui.blocker

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.sharedcommon.MainNavGraphDirections
import life.league.sharedcommon.R

/**
 * The private constructor leaves the companion's factories as the only members to call.
 */
class BlockerFragmentDirections private constructor() {
    companion object {
        fun actionBlockerFragmentToSupportFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_blockerFragment_to_supportFragment)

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
