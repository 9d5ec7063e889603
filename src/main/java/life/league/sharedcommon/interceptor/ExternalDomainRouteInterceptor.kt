/*
 * Opens routes whose host is outside a fixed set of app hosts in an in-app web view, and lets
 * every other route continue down the chain. The allowed set comes from two string resources plus
 * one constant host. The claims-authorization path stays in the chain even when its host is not
 * allowed. If no nav controller is found for the main host fragment, the route proceeds unchanged.
 */
package life.league.sharedcommon.interceptor

import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.core.navigation.interceptor.RouteInterceptor
import life.league.sharedcommon.MainNavGraphDirections
import life.league.sharedcommon.R
import life.league.genesis.commons.extension.isNotNullOrEmpty

object ExternalDomainRouteInterceptor : RouteInterceptor {

    private const val APP_INTERNAL_HOST = "app.internal.example"
    private const val CLAIM_PATH = "/claims-authorization"

    override fun intercept(chain: RouteInterceptor.Chain): Boolean {
        with(chain.activity()) {
            val route = chain.route()
            val whitelistedDomains = setOf(
                getString(R.string.highmark_app_host),
                getString(R.string.highmark_app_host_with_prefix),
                APP_INTERNAL_HOST
            )

            // A route without a host counts as internal. Host matching ignores case, so
            // "APP.INTERNAL.EXAMPLE" is internal.
            val isExternalLink = route.host.isNotNullOrEmpty() &&
                    whitelistedDomains.none { it.equals(route.host, ignoreCase = true) }

            // The path is compared exactly, so a trailing slash or an extra segment after
            // /claims-authorization makes a route on a foreign host count as external again.
            return if (isExternalLink && route.path != CLAIM_PATH) {
                val navController =
                    chain.activity().findNavControllerSafely(R.id.main_nav_host_fragment)
                        ?: return chain.proceed(chain.route())
                val navDirections =
                    MainNavGraphDirections.actionGlobalHighmarkWebViewFragment(route.toString())
                navController.navigateSafely(navDirections)
            } else {
                chain.proceed(route)
            }
        }
    }

}
