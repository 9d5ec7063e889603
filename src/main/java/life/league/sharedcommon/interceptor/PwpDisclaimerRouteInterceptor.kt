package life.league.sharedcommon.interceptor

import com.tellarel.thirdparty.capability.highmark.disclaimers.R as DisclaimersR
import dagger.Lazy
import life.league.core.extension.findNavControllerSafely
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.navigation.interceptor.RouteInterceptor
import life.league.core.navigation.navigateSafely
import life.league.sharedcommon.R
import life.league.sharedcommon.application.HighmarkFeatureFlags

/**
 * User will see the disclaimers dialog on certain screens where we talk about PWP
 * and tied to a modal param in the route link
 */
class PwpDisclaimerRouteInterceptor(
    private val featureFlagsRepository: Lazy<FeatureFlagsRepository>
) : RouteInterceptor {

    override fun intercept(chain: RouteInterceptor.Chain): Boolean {
        // deeplink structure for the PWP disclaimer: ?modal=pwp-disclaimer
        val route = chain.route()
        // The repository is created on the first intercept, since the flag is read before any
        // route checks.
        val isFeatureEnabled = featureFlagsRepository
            .get().getValue(HighmarkFeatureFlags.enablePwp)
        // getQueryParameter looks up the exact lowercase key, so a "MODAL" key alone passes
        // hasModalKey but fails here. The value comparison is case-sensitive too.
        val pwpDisclaimerModal = route.getQueryParameter(MODAL_PARAM_KEY) == MODAL_PARAM_VALUE
        val hasModalKey = route.queryParameterNames.any {
            it.equals(MODAL_PARAM_KEY, ignoreCase = true)
        }
        // All three conditions must hold, otherwise the route continues down the chain.
        return if (hasModalKey && pwpDisclaimerModal && isFeatureEnabled) {
            handleNavigation(chain)
        } else {
            chain.proceed(route)
        }
    }

    private fun handleNavigation(chain: RouteInterceptor.Chain): Boolean {
        // With no nav host, the route is passed on rather than dropped.
        val navController = chain.activity().findNavControllerSafely(R.id.main_nav_host_fragment)
            ?: return chain.proceed(chain.route())
        return navController.navigateSafely(DisclaimersR.id.disclaimers_nav_graph)
    }

    private companion object {
        // this is actually deeplink param name like ?modal=pwp-disclaimer
        const val MODAL_PARAM_KEY = "modal"
        const val MODAL_PARAM_VALUE = "pwp-disclaimer"
    }
}
