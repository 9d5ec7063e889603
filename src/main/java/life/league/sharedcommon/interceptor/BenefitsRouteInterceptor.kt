/*
 * Rewrites benefits routes before passing them down the interceptor chain. When the use case
 * returns true, a path found in the redirect map is swapped for its mapped link. When it returns
 * false, or the path has no mapping, a benefits route with a modal query parameter gets a linkout
 * segment inserted, and any other route proceeds unchanged.
 */
package life.league.sharedcommon.interceptor

import android.net.Uri
import androidx.core.net.toUri
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import life.league.core.navigation.interceptor.RouteInterceptor
import life.league.sharedcommon.domain.usecase.GetMasonry2BenefitExperienceUseCase
import life.league.sharedcommon.ui.util.BenefitsRedirectLinks

class BenefitsRouteInterceptor @Inject constructor(
    private val getMasonry2BenefitExperienceUseCase: GetMasonry2BenefitExperienceUseCase
) : RouteInterceptor {

    override fun intercept(chain: RouteInterceptor.Chain): Boolean {
        val route = chain.route()

        // runBlocking holds the calling thread until the use case returns, because intercept has
        // to return its Boolean synchronously.
        return if (runBlocking { getMasonry2BenefitExperienceUseCase() }) {
            BenefitsRedirectLinks.redirectMap[route.path]?.let {
                chain.proceed(Uri.parse(it))
            } ?: interceptRedirectLinkWithModalParam(chain, route)
        } else {
            interceptRedirectLinkWithModalParam(chain, route)
        }
    }

    private fun interceptRedirectLinkWithModalParam(
        chain: RouteInterceptor.Chain,
        route: Uri
    ): Boolean = when {
        route.path?.contains("/member/benefits/") == true &&
                route.queryParameterNames.contains("modal") -> {
            val modifiedRoute =
                route.toString().replace(
                    oldValue = "/member/benefits/",
                    newValue = "/member/benefits/linkout/"
                ).toUri()
            chain.proceed(modifiedRoute)
        }

        else -> {
            chain.proceed(route)
        }
    }
}
