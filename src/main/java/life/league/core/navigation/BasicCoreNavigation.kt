/*
 * Turns a URL into in-app navigation and reports whether any handler took it. The String overload
 * parses the URL and hands it to the Uri overload. When a NavController and a ComponentActivity
 * are both present, the Uri overload runs the configured route interceptors through a chain that
 * ends in performNavigation. Otherwise it calls performNavigation directly. performNavigation
 * offers the URI to the registered deep linkers first, then falls back to NavController
 * navigation, so handlers added through addDeeplinker affect every path.
 */
package life.league.core.navigation

import android.app.Activity
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import life.league.core.configuration.Core
import life.league.core.navigation.deprecated.NavigationTarget
import life.league.core.navigation.interceptor.NavControllerChain
import life.league.core.navigation.interceptor.RouteInterceptor
import life.league.core.util.NavigationUtils

class BasicCoreNavigation(private val compositeDeeplinker: CompositeDeepLinker = CompositeDeepLinker()) :
    CoreNavigation {

    override fun navigateToDeeplink(
        activity: Activity,
        url: String,
        showAds: Boolean,
        isExternal: Boolean,
        maxClick: Int?,
        duration: Int?,
        navController: NavController?,
        builder: NavOptions?,
    ): Boolean {
        return navigateToDeeplink(
            activity = activity, url = Uri.parse(url),
            showAds = showAds, isExternal = isExternal, maxClick = maxClick, duration = duration,
            navController = navController, builder = builder
        )
    }

    /**
     * [maxClick].. no longer used.
     * [duration].. no longer used..
     */
    override fun navigateToDeeplink(
        activity: Activity,
        url: Uri,
        showAds: Boolean,
        isExternal: Boolean,
        maxClick: Int?,
        duration: Int?,
        navController: NavController?,
        builder: NavOptions?,
    ): Boolean {
        // The interceptor chain needs both a controller and a ComponentActivity. If either is
        // missing, the interceptors are skipped entirely.
        val canNavigateSafely = navController != null && activity is ComponentActivity

        if (!canNavigateSafely)
            // With a null navController on this path, only the deep linkers can handle the URI.
            return performNavigation(activity, url, navController = navController, builder = builder)

        // The terminal interceptor is added after the configured ones, so they run first. It
        // navigates to whatever route the chain holds when it is reached, not necessarily the
        // original url.
        val routeInterceptors = buildList {
            addAll(getNavInterceptors())
            add(RouteInterceptor { chain ->
                performNavigation(activity, chain.route(), navController, builder)
            })
        }

        // Index 0 starts the chain at the first interceptor, and the chain's Boolean becomes this
        // method's result.
        return NavControllerChain(
            request = url,
            activity = activity as ComponentActivity,
            controller = navController,
            index = 0,
            interceptors = routeInterceptors
        ).proceed(url)
    }

    private fun getNavInterceptors(): List<RouteInterceptor> {
        // Any exception while reading the configuration, or a null list, yields no interceptors,
        // so navigation still proceeds.
        return kotlin.runCatching {
            Core.configuration.coreComponent.routeInterceptors
        }.getOrNull() ?: emptyList()
    }

    private fun performNavigation(
        activity: Activity,
        url: Uri,
        navController: NavController?,
        builder: NavOptions?,
    ): Boolean {

        // Deep linkers get the original, unrewritten URI.
        var didNavigateToDeeplink =
            compositeDeeplinker.navigateToDeepLink(activity, url, navController, builder)
        if (!didNavigateToDeeplink) {
            var urlToOpen = url
            // A relative URI such as "/home?tab=1" is rebuilt with the https scheme and the app
            // host from its path "/home" and query "tab=1". Absolute URIs, and relative ones with
            // a null path, pass through unchanged.
            if (!url.isAbsolute) {
                url.path?.also { path ->
                    val appHostUrl = Core.commonData.appHostUrl
                    val builtUrl = NavigationUtils.constructUrl(
                        scheme = "https",
                        host = appHostUrl, pathLink = path,
                        parameters = url.query
                    )
                    urlToOpen = Uri.parse(builtUrl)
                }
            }
            // Without a controller, a URI that no deep linker handled returns false.
            if (navController != null) {
                didNavigateToDeeplink = navController.navigateSafely(uri = urlToOpen, builder)
            }
        }
        return didNavigateToDeeplink
    }

    /**
     * New linkers are appended, so they are consulted after existing ones and only if none of
     * those returned true.
     */
    override fun addDeeplinker(deepLinker: DeepLinker) {
        compositeDeeplinker.deepLinkers += deepLinker
    }

    override fun handleNavigation(
        activity: Activity,
        navigationTarget: NavigationTarget,
        showAds: Boolean,
        maxClick: Int?,
        duration: Int?,
        navController: NavController?,
    ): Boolean {
        TODO("Shouldnt need this")
    }

    override fun parseDeeplink(url: String): NavigationTarget? {
        TODO("Remove this. it shouldnt be necessary")
    }
}
