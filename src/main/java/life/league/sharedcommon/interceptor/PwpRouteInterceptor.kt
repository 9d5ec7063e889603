/*
 * Routes health-journey paths that contain a pwp segment to the PWP masonry fragment when the PWP
 * feature flag is on, and passes all other routes down the chain. A trailing four-digit segment is
 * passed to the fragment as its year argument. launchSingleTop keeps a repeated route from
 * stacking a second copy of the fragment on top of itself.
 */
package life.league.sharedcommon.interceptor

import androidx.navigation.navOptions
import dagger.Lazy
import life.league.core.extension.findNavControllerSafely
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.navigation.interceptor.RouteInterceptor
import life.league.core.navigation.navigateSafely
import life.league.sharedcommon.R
import life.league.sharedcommon.application.HighmarkFeatureFlags
import life.league.sharedcommon.masonry.pwp.MasonryPwpFragmentArgs

class PwpRouteInterceptor(
    private val featureFlagsRepository: Lazy<FeatureFlagsRepository>
) : RouteInterceptor {

    override fun intercept(chain: RouteInterceptor.Chain): Boolean {
        val isFeatureEnabled = featureFlagsRepository
            .get().getValue(HighmarkFeatureFlags.enablePwp)
        // The first segment must match health-journey exactly, including case, while pwp may
        // appear in any position and in any case.
        val isForPwp = chain.route().pathSegments.firstOrNull() == "health-journey" &&
                chain.route().pathSegments.any {
                    it.equals("pwp", ignoreCase = true)
                }
        return if (isForPwp && isFeatureEnabled) {
            val lastSegment = chain.route().lastPathSegment.orEmpty()
            // For /health-journey/pwp/2024 the year is "2024"; for /health-journey/pwp or
            // /health-journey/pwp/latest it is an empty string.
            val year = if (lastSegment.matches("\\d{4}".toRegex())) {
                lastSegment
            } else {
                ""
            }
            val navController =
                chain.activity().findNavControllerSafely(R.id.main_nav_host_fragment)
                    ?: return chain.proceed(chain.route())
            navController.navigateSafely(
                R.id.masonryPwpFragment,
                MasonryPwpFragmentArgs(year).toBundle(),
                navOptions { launchSingleTop = true }
            )
        } else {
            chain.proceed(chain.route())
        }
    }
}
