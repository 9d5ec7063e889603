/*
 * Opens the region-switching dialog from the main nav graph when a route's modal query parameter
 * equals switchregion, and otherwise passes the route along the chain.
 */
package life.league.sharedcommon.interceptor

import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.interceptor.RouteInterceptor
import life.league.core.navigation.navigateSafely
import life.league.sharedcommon.MainNavGraphDirections
import life.league.sharedcommon.R

object RegionBannerRouteInterceptor : RouteInterceptor {

    override fun intercept(chain: RouteInterceptor.Chain): Boolean {
        val route = chain.route()
        val hasModalKey = route.queryParameterNames.any {
            it.equals(MODAL_PARAM_KEY, ignoreCase = true)
        }
        // The key check ignores case, but getQueryParameter looks up "modal" exactly, so
        // ?MODAL=switchregion passes the first test, yields null and proceeds. The value must also
        // match in case.
        return if (hasModalKey && route.getQueryParameter(MODAL_PARAM_KEY).equals(MODAL_PARAM_VALUE)) {
            handleNavigation(chain)
        } else {
            chain.proceed(route)
        }
    }

    private fun handleNavigation(chain: RouteInterceptor.Chain): Boolean {
        // With no nav controller for the main host fragment, the route continues down the chain
        // unchanged.
        val navController = chain.activity().findNavControllerSafely(R.id.main_nav_host_fragment)
            ?: return chain.proceed(chain.route())
        return navController.navigateSafely(MainNavGraphDirections.actionGlobalRegionDialog())
    }

    private const val MODAL_PARAM_KEY = "modal"
    private const val MODAL_PARAM_VALUE = "switchregion"
}
