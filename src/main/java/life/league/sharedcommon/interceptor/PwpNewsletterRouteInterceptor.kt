/*
 * Sends routes ending in the newsletter segment to the newsletter navigation graph when the PWP
 * feature flag is on, and passes all other routes along the chain. The feature flag repository is
 * held as a Dagger Lazy, so it is first obtained on the first intercept call rather than when the
 * interceptor is built.
 */
package life.league.sharedcommon.interceptor

import com.tellarel.thirdparty.capability.highmark.newsletter.R as NewsletterR
import dagger.Lazy
import life.league.core.extension.findNavControllerSafely
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.navigation.interceptor.RouteInterceptor
import life.league.core.navigation.navigateSafely
import life.league.sharedcommon.R
import life.league.sharedcommon.application.HighmarkFeatureFlags

/**
 * This interceptor handles the navigation of the newsletter module
 * for routes whose last path segment is the newsletter segment
 */

class PwpNewsletterRouteInterceptor(
    private val featureFlagsRepository: Lazy<FeatureFlagsRepository>
) : RouteInterceptor {

    override fun intercept(chain: RouteInterceptor.Chain): Boolean {
        val route = chain.route()
        // Only the final segment counts, and the match is case-sensitive: /pwp/newsletter matches,
        // while /newsletter/2024 and /Newsletter do not.
        val isNewsLetter = route.lastPathSegment == MODAL_PARAM_VALUE
        val isFeatureEnabled = featureFlagsRepository
            .get().getValue(HighmarkFeatureFlags.enablePwp)
        return if (isNewsLetter && isFeatureEnabled) {
            handleNavigation(chain)
        } else {
            chain.proceed(route)
        }
    }

    private fun handleNavigation(chain: RouteInterceptor.Chain): Boolean {
        // Without a nav controller the route proceeds untouched instead of being dropped.
        val navController = chain.activity().findNavControllerSafely(R.id.main_nav_host_fragment)
            ?: return chain.proceed(chain.route())
        return navController.navigateSafely(NewsletterR.id.news_letter_nav_graph)
    }

    private companion object {
        // last path segment of a newsletter route
        const val MODAL_PARAM_VALUE = "newsletter"
    }
}
