package life.league.sharedcommon.interceptor

import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.core.navigation.interceptor.RouteInterceptor
import life.league.sharedcommon.MainNavGraphDirections
import life.league.sharedcommon.R

/**
 * [RouteInterceptor] that intercepts deep links that have the linkType query parameter and navigates
 * to the [AuthenticatedWebViewFragment] instead.
 *
 * Additionally, this interceptor will NOT intercept deep links that contain the path segment "claims-authorization".
 *
 */
public object SSORouteInterceptor : RouteInterceptor {
  private const val NORMALIZED_LINK_TYPE_PARAM = "linktype"

  override fun intercept(chain: RouteInterceptor.Chain): Boolean {
    val route = chain.route()
    val isClaimsAuth: Boolean = chain.route().lastPathSegment == "claims-authorization"
    val queryParamKeys = route.queryParameterNames
    // case-insensitive match so that linkType / linktype / etc. are all accepted
    val hasLinkType: Boolean =
      queryParamKeys.any { it.equals(NORMALIZED_LINK_TYPE_PARAM, true) }

    return when {
      isClaimsAuth -> chain.proceed(route)
      hasLinkType -> {
        val navController =
          chain.activity().findNavControllerSafely(R.id.main_nav_host_fragment)
            ?: return chain.proceed(route)

        navController.navigateSafely(
          MainNavGraphDirections.actionGlobalAuthenticatedWebViewFragment(route.toString())
        )
      }
      else -> chain.proceed(route)
    }
  }
}
