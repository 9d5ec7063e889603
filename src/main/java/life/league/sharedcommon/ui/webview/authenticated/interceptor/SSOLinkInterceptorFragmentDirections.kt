/*
 * Exposes the four global actions of the main navigation graph under this fragment's name. Each
 * function only forwards its argument to the matching MainNavGraphDirections call, so both routes
 * produce the same NavDirections.
 */
package life.league.sharedcommon.ui.webview.authenticated.interceptor

import androidx.navigation.NavDirections
import life.league.sharedcommon.MainNavGraphDirections

class SSOLinkInterceptorFragmentDirections private constructor() {
    companion object {
        /**
         * SSOLinkInterceptor calls MainNavGraphDirections directly rather than this wrapper.
         */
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
