package life.league.core.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import life.league.core.configuration.Core
import life.league.core.navigation.interceptor.NavControllerChain
import life.league.core.navigation.interceptor.RouteInterceptor
import life.league.core.util.Log

/**
 * Routes deep links through a chain of interceptors that ends in a final step that performs the
 * navigation.
 */
open class NavigationRouter(
    private val appHostUrl: String,
    interceptors: List<RouteInterceptor> = emptyList()
) {

    /**
     * An empty host makes every relative link resolve against the host from Core common data, read
     * at each use.
     */
    constructor() : this("", emptyList())

    constructor(interceptors: List<RouteInterceptor>) : this("", interceptors)

    /**
     * Built once, on first navigation. Caller interceptors come before SDK ones. If Core
     * configuration cannot be read, only the caller's list is used.
     */
    private val internalInterceptors by lazy {
        val sdkInterceptors = runCatching {
            Core.configuration.coreComponent.routeInterceptors
        }.getOrElse { emptyList() }
        interceptors + sdkInterceptors
    }

    private val internalAppHostUrl: String
        get() = appHostUrl.ifEmpty { Core.commonData.appHostUrl }

    // Walks the ContextWrapper chain until a ComponentActivity is found.
    private fun Context.getActivity(): ComponentActivity {
        // The sequence ends at the first context that is not a ContextWrapper. It throws if no
        // ComponentActivity is found on the way.
        return generateSequence(this) { ctx -> if (ctx is ContextWrapper) ctx.baseContext else null }
            .firstOrNull { it is ComponentActivity }
            as? ComponentActivity
            ?: throw IllegalStateException(
                "Expected Context to be androidx.activity.ComponentActivity, but got ${this::class.java.name}"
            )
    }

    /**
     * Navigates to deeplink
     *
     * @param uri deep link uri
     * @param controller deep link controller
     * @return boolean indicating whether navigation was succesfully performed
     */

    /**
     * The uri can be:
     * 1. Absolute, in which case it is navigated to as is.
     * 2. Relative, in which case it is resolved against the app host over https.
     */

    open fun navigateToDeeplink(
        uri: Uri,
        controller: NavController?,
        options: NavOptions? = null
    ): Boolean {

        // A null controller fails at once, without running any interceptor.
        controller ?: return false

        val interceptors = buildList<RouteInterceptor> {
            addAll(internalInterceptors)
            // Appended last, so it runs only if every earlier interceptor proceeds. It uses
            // chain.route(), which may differ from the original uri.
            add { chain ->
                val route: Uri = chain.route()
                try {
                    val target = when {
                        route.isAbsolute -> route
                        else -> route.buildUpon().scheme("https").authority(
                            internalAppHostUrl
                        ).build()
                    }
                    // NavController throws IllegalArgumentException when no destination matches.
                    // That failure becomes false, letting callers fall back.
                    controller.navigate(target, options)
                    Log.i(TAG, "Navigation route Deep link: $target", null, true)
                    true
                } catch (e: IllegalArgumentException) {
                    Log.e(TAG, "Navigation route Error", e, true)
                    false
                } catch (e: UnsupportedOperationException) {
                    Log.e(TAG, "Failed to build uri", metaData = mapOf("uri" to route.toString()))
                    false
                }
            }
        }
        // Starts at index 0. An IllegalStateException from getActivity is not caught here.
        return NavControllerChain(
            request = uri,
            activity = controller.context.getActivity(),
            controller = controller,
            0,
            interceptors = interceptors
        ).proceed(uri)
    }

    /**
     * Use nav directions to navigate to specific route.
     *
     * @param controller deep link controller
     * @return boolean indicating whether navigation was succesfully performed
     */
    open fun navigateToDirections(
        directions: NavDirections?,
        controller: NavController?,
        options: NavOptions? = null
    ): Boolean {
        controller ?: return false
        // A null directions navigates nothing, yet the result is still true. Exceptions from
        // navigate are not caught.
        directions?.let { controller.navigate(it, options) }
        return true
    }

    /**
     * Navigates to a deep link, with a fallback to an external browser if in-app navigation fails.
     *
     * This function attempts to navigate to the given deep link within the app using
     * [navigateToDeeplink]. If that is not successful, it opens the deep link
     * as an external URL through an ACTION_VIEW intent.
     *
     * @param uri The deep link URI to navigate to.
     * @param controller The [NavController] used for in-app navigation.
     * @param options Optional [NavOptions] to specify navigation behavior
     * @param context The [Context] used to start a browser activity if necessary.
     * @return `true` if navigation was successful within the app or in the external browser, `false` if an error occurred.
     */
    open fun navigateWithBrowserSupport(
        uri: Uri, controller: NavController?, options: NavOptions? = null,
        context: Context
    ): Boolean {
        // First attempt to navigate to a deep link.
        if (!navigateToDeeplink(uri, controller, options)) {
            // If in-app navigation failed, open the URL in an external browser.
            try {

                // NEW_TASK lets a non-Activity context start the browser.
                val intent =
                    Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                context.startActivity(intent)
                return true
            } catch (e: IllegalArgumentException) {
                Log.e(TAG, e.toString(), null, true)
            } catch (e: ActivityNotFoundException) {
                Log.e(TAG, e.toString(), null, true, mapOf("uri" to uri.toString()))
            }
            // False only when both in-app navigation and the browser intent fail.
            return false
        }
        return true
    }

    private companion object {

        private const val TAG = "NavigationRouter"

    }
}
